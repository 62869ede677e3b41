package app.cache.api;

import android.app.Application;

import m.a.a.b.u;

import p.e0;

public final class XmlSuggestionSourceFactory implements n.a.a {

    public final n.a.a<u<e0>> clientProvider;
    public final n.a.a<Application> applicationProvider;

    public XmlSuggestionSourceFactory(n.a.a<u<e0>> clientProvider,
                                      n.a.a<Application> applicationProvider) {
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        u<e0> client = this.clientProvider.get();
        Application application = this.applicationProvider.get();
        return new XmlSuggestionSource(client, application);
    }
}
