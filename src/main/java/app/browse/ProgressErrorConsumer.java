package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler for the progress polling, its store cleanup and the stored progress list; it only
 * prints.
 */
public final class ProgressErrorConsumer<T> implements Consumer {
    public static final ProgressErrorConsumer INSTANCE = new ProgressErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
