/*
 * Application entry point that builds the dependency injection component as soon as the base
 * context is attached and then, in onCreate, configures Firebase Remote Config and starts the
 * mobile ads SDK. DaggerApplication's onCreate obtains its injector through applicationInjector,
 * which returns that component, so the component must exist before onCreate runs. The platform
 * calls attachBaseContext first, which guarantees this.
 */
package com.ralsavel;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.core.SchedulerProvider;
import app.base.di.component.AppComponent;
import app.base.di.component.AppComponentImpl;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.base.ui.common.Injector;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.android.DaggerApplication;

public class App extends DaggerApplication {
    public AppComponent appComponent;
    public Injector injector;
    public SchedulerProvider schedulerProvider;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files on VMs without native multidex support.
        androidx.multidex.MultiDex.install(this);
        appComponent = new AppComponentImpl(new AppModule(), new DatabaseModule(), new NetworkModule(), this, null);
    }

    @Override
    protected dagger.android.AndroidInjector<App> applicationInjector() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // One hour is 3600 seconds; Remote Config serves cached values for fetches made within
        // that interval of the last successful one.
        long minimumFetchInterval = TimeUnit.HOURS.toSeconds(1L);
        settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchInterval);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        // Both this call and setDefaultsAsync return Tasks that are not awaited, so onCreate
        // carries on before either completes.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Loads the in-app default values from res/xml/config_defaults.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.config_defaults);

        // Initializes the mobile ads SDK once.
        MobileAds.initialize(this);
    }
}
