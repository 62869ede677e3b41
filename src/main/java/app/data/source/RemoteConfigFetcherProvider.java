package app.data.source;

/**
 * Provides new {@link RemoteConfigFetcher} instances.
 */
public final class RemoteConfigFetcherProvider implements n.a.a {

    /**
     * Every get returns a new RemoteConfigFetcher; only the provider itself is shared through
     * Holder.
     */
    @Override
    public Object get() {
        return new RemoteConfigFetcher();
    }

    public static final class Holder {
        public static final RemoteConfigFetcherProvider instance = new RemoteConfigFetcherProvider();
    }
}
