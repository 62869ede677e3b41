package app.di;

import app.core.IntentUtil;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideTrackerFactory implements Provider {
    public final AppModule module;

    public ProvideTrackerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // A new IntentUtil on every call; the module holds no state.
        return new IntentUtil();
    }
}
