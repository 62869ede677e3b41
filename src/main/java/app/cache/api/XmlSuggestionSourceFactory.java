package app.cache.api;

import android.app.Application;

import io.reactivex.rxjava3.core.Single;

import okhttp3.OkHttpClient;

public final class XmlSuggestionSourceFactory implements n.a.a {

    public final n.a.a<Single<OkHttpClient>> clientProvider;
    public final n.a.a<Application> applicationProvider;

    public XmlSuggestionSourceFactory(n.a.a<Single<OkHttpClient>> clientProvider,
                                      n.a.a<Application> applicationProvider) {
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Single<OkHttpClient> client = this.clientProvider.get();
        Application application = this.applicationProvider.get();
        return new XmlSuggestionSource(client, application);
    }
}
