package app.browse;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class IgnoreErrorBiConsumer<T1, T2> implements BiConsumer {
    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final IgnoreErrorBiConsumer INSTANCE = new IgnoreErrorBiConsumer<>();

    // Both the result and the error are ignored.
    @Override
    public void accept(Object obj, Object obj2) {}
}
