/*
 * Reports availability as the Boolean from a Remote Config fetch.
 */
package app.data.source;

import app.cache.api.BooleanDataSource;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fetch config from firebase remote config
 */
public final class RemoteConfigFetcher implements BooleanDataSource {
    @Override
    public Single<Boolean> isAvailable() {
        // Single.create defers the work, so every subscription runs FetchConfigAction again and
        // starts a new fetch.
        Single<Boolean> fetch = Single.create(FetchConfigAction.instance);
        Intrinsics.checkNotNullExpressionValue(fetch, "Single.create {\n        \u2026sful)\n            }\n    }");
        return fetch;
    }
}
