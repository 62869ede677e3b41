package app.browse;

/**
 * Prints the throwable's stack trace, the same as StackTraceConsumer.
 */
public final class LogErrorConsumer<T> implements m.a.a.e.c {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer<>();

    @Override
    public void e(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
