/*
 * Shared consumer that prints the stack trace of a failed progress save.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

public final class SaveErrorConsumer<T> implements Consumer {
    public static final SaveErrorConsumer INSTANCE = new SaveErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
