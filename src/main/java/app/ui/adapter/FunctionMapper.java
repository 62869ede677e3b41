/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface, so each apply returns
 * whatever the wrapped function returns for the same value.
 */
package app.ui.adapter;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function {
    public final Function1 mapper;

    public FunctionMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.invoke(obj);
    }
}
