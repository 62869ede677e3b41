package app.browse;

/**
 * Error handler for progress polling in trackProgress; it only prints.
 */
public final class ErrorPrintConsumer3<T> implements m.a.a.e.c {
    public static final ErrorPrintConsumer3 INSTANCE = new ErrorPrintConsumer3<>();

    @Override
    public void e(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
