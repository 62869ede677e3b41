package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler for the save in startDownload; it only prints the stack trace.
 */
public final class ErrorPrintConsumer2<T> implements Consumer {
    public static final ErrorPrintConsumer2 INSTANCE = new ErrorPrintConsumer2<>();

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
