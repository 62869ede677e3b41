/*
 * Provider that returns a new AppUtil on each call after null-checking the module.
 */
package app.di;

import app.core.AppUtil;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideHelperFactory implements Provider {
    public final AppModule module;

    public ProvideHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module throws NullPointerException before anything is created.
        Objects.requireNonNull(this.module);
        return new AppUtil();
    }
}
