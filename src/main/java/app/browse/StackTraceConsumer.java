package app.browse;

/**
 * Error handler that prints the throwable's stack trace and nothing else.
 */
public final class StackTraceConsumer<T> implements m.a.a.e.c {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<>();

    @Override
    public void e(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
