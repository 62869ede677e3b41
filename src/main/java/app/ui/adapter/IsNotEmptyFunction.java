/*
 * Kotlin function reference to isNotEmpty on text, returning true exactly when the text has at
 * least one character: "" gives false, "a" gives true.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyFunction extends FunctionReferenceImpl {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction();

    public IsNotEmptyFunction() {
        super(1, kotlin.text.StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    public Boolean invoke(CharSequence charSequence) {
        boolean notEmpty;
        // Input must be a String: another CharSequence type fails this cast, and null fails at
        // length().
        String text = (String) charSequence;
        if (text.length() > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }
        return Boolean.valueOf(notEmpty);
    }
}
