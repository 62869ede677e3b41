/*
 * Creates a new IntentViewModel on each get call, using whatever IntentUtil the wrapped provider
 * returns.
 */
package app.browse;

import javax.inject.Provider;

import app.core.IntentUtil;

public final class IntentViewModelFactory implements Provider {
    public final Provider<IntentUtil> provider;

    public IntentViewModelFactory(Provider<IntentUtil> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new IntentViewModel(this.provider.get());
    }
}
