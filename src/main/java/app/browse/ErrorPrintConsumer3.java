package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler for progress polling in trackProgress; it only prints.
 */
public final class ErrorPrintConsumer3<T> implements Consumer {
    public static final ErrorPrintConsumer3 INSTANCE = new ErrorPrintConsumer3<>();

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
