package app.di;

import app.core.Constants;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideUtilsFactory implements Provider {
    public final AppModule module;

    public ProvideUtilsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // A new Constants instance per call; the module is only null-checked.
        return new Constants();
    }
}
