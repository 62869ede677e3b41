// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config, not served): the minimum interval between fetches, in seconds.
package com.google.firebase.remoteconfig;

import java.util.concurrent.TimeUnit;

/**
 * Only the minimum fetch interval is kept here, whereas Remote Config's settings also carry a
 * fetch timeout, set through setFetchTimeoutInSeconds.
 */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchInterval;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS: 12 hours. */
        private long minimumFetchInterval = TimeUnit.HOURS.toSeconds(12);

        public Builder setMinimumFetchIntervalInSeconds(long minimumFetchInterval) {
            if (minimumFetchInterval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + minimumFetchInterval + " is an invalid argument");
            }
            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
