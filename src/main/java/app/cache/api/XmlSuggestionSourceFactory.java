/*
 * Provider that builds a new XmlSuggestionSource on each get call from the client Single and the
 * Application supplied by the wrapped providers.
 */
package app.cache.api;

import android.app.Application;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Single;

import okhttp3.OkHttpClient;

public final class XmlSuggestionSourceFactory implements Provider {

    public final Provider<Single<OkHttpClient>> clientProvider;
    public final Provider<Application> applicationProvider;

    public XmlSuggestionSourceFactory(Provider<Single<OkHttpClient>> clientProvider,
                                      Provider<Application> applicationProvider) {
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Single<OkHttpClient> client = this.clientProvider.get();
        Application application = this.applicationProvider.get();
        // The parser is held in a static field, so each new instance built here still uses the
        // same parser.
        return new XmlSuggestionSource(client, application);
    }
}
