package app.browse;

import app.core.IntentUtil;

/**
 * Builds a new IntentViewModel on every get() call.
 */
public final class IntentViewModelFactory implements n.a.a {
    public final n.a.a<IntentUtil> provider;

    public IntentViewModelFactory(n.a.a<IntentUtil> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new IntentViewModel(this.provider.get());
    }
}
