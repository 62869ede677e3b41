/*
 * Provider that builds an OkHttpClient with a JsonContentInterceptor and fixed timeouts. It reads
 * the Application and null-checks it and the module before building. Every get() returns a new
 * client with its own configuration.
 */
package app.di;

import android.app.Application;

import app.core.JsonContentInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class ProvideOkHttpClientFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Application> applicationProvider;

    public ProvideOkHttpClientFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        Application application = this.applicationProvider.get();

        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(application, "application");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        JsonContentInterceptor interceptor;

            interceptor = new JsonContentInterceptor();

        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        // Added as an application interceptor, so it runs once per call on the way out and sees
        // the final response, redirects and retries included.
        builder.addInterceptor((Interceptor)interceptor);

        long timeout = 10L;
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Ten seconds to open the connection; a longer handshake fails the call with an exception.
        builder.connectTimeout(timeout, unit);


        timeout = 10L;
        unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Ten seconds allowed for each write of the request body to the socket.
        builder.writeTimeout(timeout, unit);

        timeout = 30L;
        unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Read timeout is longer, 30 seconds, to allow slow responses; it applies to each read,
        // not to the whole body.
        builder.readTimeout(timeout, unit);

        // Nothing is cached here; each call yields a separate client with its own pools.
        return builder.build();
    }
}
