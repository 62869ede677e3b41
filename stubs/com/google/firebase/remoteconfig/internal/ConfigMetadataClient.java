// Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config, not served): the settings kept in SharedPreferences; field a is them.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public static final String MINIMUM_FETCH_INTERVAL_KEY = "minimum_fetch_interval_in_seconds";

    /** The settings store. */
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(e.e.d.v.h settings) {
        a.edit().putLong(MINIMUM_FETCH_INTERVAL_KEY, settings.getMinimumFetchIntervalInSeconds()).commit();
    }
}
