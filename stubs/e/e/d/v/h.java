// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config, not served) under its shrunk name e.e.d.v.h; h.b is its Builder, whose field a is the minimum fetch interval.
package e.e.d.v;

import e.e.d.v.m.k_2;

public class h {
    private final long minimumFetchIntervalInSeconds;

    /** The builder's build(): the second argument is unused. */
    public h(b builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class b {
        /** minimumFetchInterval, in seconds. */
        public long a = k_2.i;
    }
}
