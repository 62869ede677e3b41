// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config, not served) under its shrunk name e.e.d.v.m.k_2: its executor c, fetched-configs cache e_4, metadata g, and i the default minimum fetch interval. There is no server: a fetch brings nothing new.
package e.e.d.v.m;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class k_2 {
    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS: 12 hours. */
    public static final long i = TimeUnit.HOURS.toSeconds(12);

    public final Executor c;
    public final ConfigCacheClient e_4;
    public final ConfigMetadataClient g;

    public k_2(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e_4 = fetchedConfigsCache;
        this.g = metadata;
    }
}
