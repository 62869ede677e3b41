package app.browse;

/**
 * Error handler for the save in startDownload; it only prints the stack trace.
 */
public final class ErrorPrintConsumer2<T> implements m.a.a.e.c {
    public static final ErrorPrintConsumer2 INSTANCE = new ErrorPrintConsumer2<>();

    @Override
    public void e(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
