/*
 * Provider that wraps creation of the suggestion OkHttpClient in a cached RxJava Single. It
 * null-checks the module and the Application, passes both to a SuggestionCacheProvider, and defers
 * running it until someone subscribes. Each get() call returns a new Single.
 */
package app.di;

import android.app.Application;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideSuggestionCacheFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Application> applicationProvider;

    public ProvideSuggestionCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(application, "application");
        // The callable holds the module and application; it builds the client only when the Single
        // runs.
        SuggestionCacheProvider callable = new SuggestionCacheProvider<>(networkModule, application);
        // fromCallable delays the work, so disk and client setup happen on subscription, not
        // inside get().
        Single fromCallable = Single.fromCallable(callable);
        // cache() runs the callable on the first subscription and replays the same client, or the
        // same error, to every later subscriber of this Single.
        Single cached = fromCallable.cache();
        Intrinsics.checkNotNullExpressionValue(cached, "Single.fromCallable {\n  \u2026   .build()\n    }.cache()");
        return cached;
    }
}
