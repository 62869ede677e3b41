package app.browse;

import javax.inject.Provider;

import app.core.IntentUtil;

/**
 * Builds a new SettingsViewModel on every get() call.
 */
public final class SettingsViewModelFactory implements Provider {
    public final Provider<IntentUtil> provider;

    public SettingsViewModelFactory(Provider<IntentUtil> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new SettingsViewModel(this.provider.get());
    }
}
