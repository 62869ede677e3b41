/*
 * Provider that returns the app's default SharedPreferences for the Application supplied by
 * another provider. The module and the application are null-checked first. A null result throws
 * rather than being returned.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidePreferencesFactory implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ProvidePreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {

        AppModule module = this.module;
        Application application =  applicationProvider.get();

                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(application, "application");
                // Returns the app's default preferences file; how the instance is reused is
                // decided by the platform.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
                // A null result throws NullPointerException with this message, so injected callers
                // always get a value.
                Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");

        return preferences;
    }
}
