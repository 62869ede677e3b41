/*
 * Shared error consumer that only prints the Throwable's stack trace; a non-Throwable argument
 * fails the cast.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

public final class LogErrorConsumer<T> implements Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer<>();

    @Override
    public void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
