/*
 * Provider that wraps a freshly obtained ProgressStore in a new ProgressStoreDelegate on every get
 * call.
 */
package app.cache.api;

import javax.inject.Provider;

public final class ProgressStoreDelegateFactory implements Provider {

    public final Provider<ProgressStore> provider;

    public ProgressStoreDelegateFactory(Provider<ProgressStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProgressStore source = this.provider.get();
        return new ProgressStoreDelegate(source);
    }
}
