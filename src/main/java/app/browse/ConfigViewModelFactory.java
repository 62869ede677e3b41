package app.browse;

import app.cache.api.BooleanDataSource;

/**
 * Builds a fresh ConfigViewModel per get(), taking the data source from its provider.
 */
public final class ConfigViewModelFactory implements n.a.a {
    public final n.a.a<BooleanDataSource> provider;

    public ConfigViewModelFactory(n.a.a<BooleanDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ConfigViewModel(this.provider.get());
    }
}
