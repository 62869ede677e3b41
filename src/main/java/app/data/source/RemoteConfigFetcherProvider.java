/*
 * Each get returns a new RemoteConfigFetcher; Holder keeps one shared provider, built when Holder
 * is first used.
 */
package app.data.source;

import javax.inject.Provider;

/**
 * Provides new {@link RemoteConfigFetcher} instances.
 */
public final class RemoteConfigFetcherProvider implements Provider {

    @Override
    public Object get() {
        return new RemoteConfigFetcher();
    }

    public static final class Holder {
        public static final RemoteConfigFetcherProvider instance = new RemoteConfigFetcherProvider();
    }
}
