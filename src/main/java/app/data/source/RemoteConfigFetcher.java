package app.data.source;

import app.cache.api.BooleanDataSource;

import m.a.a.b.u;

import o.l.c.i_2;

/**
 * Fetch config from firebase remote config
 */
public final class RemoteConfigFetcher implements BooleanDataSource {
    /**
     * Each call builds a new wrapper around the shared FetchConfigAction.instance.
     */
    @Override
    public u<Boolean> isAvailable() {
        m.a.a.f.e.e.b callBack = new m.a.a.f.e.e.b<>(FetchConfigAction.instance);
        i_2.d(callBack, "Single.create {\n        \u2026sful)\n            }\n    }");
        return callBack;
    }
}
