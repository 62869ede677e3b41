/*
 * Shared consumer that prints the stack trace of any Throwable it receives.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowablePrinter<T> implements Consumer {
    public static final ThrowablePrinter INSTANCE = new ThrowablePrinter<>();

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
