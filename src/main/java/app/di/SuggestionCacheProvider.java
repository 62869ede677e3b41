/*
 * Callable that builds an OkHttpClient with a one-megabyte disk cache under the app's cache
 * directory. It adds a CacheControlInterceptor as a network interceptor so responses are stored as
 * fresh for one day. ProvideSuggestionCacheFactory runs it inside a cached Single, so the client
 * is built once per Single when it is first subscribed.
 */
package app.di;

import android.app.Application;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SuggestionCacheProvider<V> implements Callable {
    public final NetworkModule networkModule;
    public final Application application;

    @Override
    public Object call() {
        // One day in seconds: 1 × 86400 = 86400.
        long maxAgeSeconds = TimeUnit.DAYS.toSeconds(1L);
        // Responses are stored in their own "suggestion_responses" subfolder, apart from other
        // cached files.
        File cacheDir = new File(this.application.getCacheDir(), "suggestion_responses");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        int DEFAULT_MAX_SIZE = 1024;
        // 1 MiB disk cache
        builder.cache(new Cache(cacheDir, DEFAULT_MAX_SIZE * (long) DEFAULT_MAX_SIZE));
        // The module is only null-checked; a null module throws before the client is built.
        Objects.requireNonNull(this.networkModule);
        Interceptor interceptor = (Interceptor)(new CacheControlInterceptor(maxAgeSeconds));
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        // A network interceptor runs only for responses fetched from the network and before the
        // cache writes them, so stored entries carry the one-day max-age while cache hits skip it.
        builder.addNetworkInterceptor(interceptor);
        // Every call builds a new client with its own Cache object over the same directory.
        return builder.build();
    }

    public SuggestionCacheProvider(NetworkModule networkModule, Application application) {
        this.networkModule = networkModule;
        this.application = application;
    }
}
