/*
 * Shared consumer that prints the stack trace of each received Throwable; other argument types
 * fail the cast.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

public final class StackTraceConsumer<T> implements Consumer {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<>();

    @Override
    public void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
