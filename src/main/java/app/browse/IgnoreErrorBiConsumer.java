package app.browse;

public final class IgnoreErrorBiConsumer<T1, T2> implements m.a.a.e.b {
    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final IgnoreErrorBiConsumer INSTANCE = new IgnoreErrorBiConsumer<>();

    // Both the result and the error are ignored.
    @Override
    public void a(Object obj, Object obj2) {}
}
