/*
 * Provider that builds a FileUtils for the Application supplied by another provider. The module is
 * only null-checked, and each get() call creates a new FileUtils.
 */
package app.di;

import android.app.Application;

import app.core.FileUtils;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideAppHelperFactory implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ProvideAppHelperFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The application is pulled from its provider on every call, so the result follows
        // whatever that provider returns.
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(application, "application");
        // Not cached: two get() calls give two distinct FileUtils objects.
        return new FileUtils(application);
    }
}
