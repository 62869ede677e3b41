package app.ui.adapter;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.functions.Function1;

public final class BooleanPredicate implements Predicate {

    // The given function is not used; the check is always IsNotEmptyFunction.
    public BooleanPredicate(Function1 function) {
    }

    @Override
    public final boolean test(Object obj) {
        // Lets only non-empty text through, so empty values are dropped before later stages.
        Object result = IsNotEmptyFunction.INSTANCE.invoke((CharSequence) obj);
        return (Boolean) result;
    }
}
