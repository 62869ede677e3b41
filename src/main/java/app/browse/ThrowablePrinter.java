package app.browse;

/**
 * Prints the throwable's stack trace and does nothing else.
 */
public final class ThrowablePrinter<T> implements m.a.a.e.c {
    public static final ThrowablePrinter INSTANCE = new ThrowablePrinter<>();

    @Override
    public void e(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
