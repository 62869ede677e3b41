/*
 * Supplies a new ConfigViewModel for each get call, built from the BooleanDataSource that the
 * wrapped provider returns at that moment.
 */
package app.browse;

import javax.inject.Provider;

import app.cache.api.BooleanDataSource;

public final class ConfigViewModelFactory implements Provider {
    public final Provider<BooleanDataSource> provider;

    public ConfigViewModelFactory(Provider<BooleanDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ConfigViewModel(this.provider.get());
    }
}
