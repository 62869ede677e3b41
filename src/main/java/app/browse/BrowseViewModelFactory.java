/*
 * Builds a BrowseViewModel on demand from four injected providers, one for each constructor
 * argument. Each get call asks every provider for its value and constructs a fresh view model, so
 * the factory itself keeps no view model instance.
 */
package app.browse;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.cache.api.TopPagesSource;
import app.cache.api.VideoInfoSource;
import app.core.SchedulerProvider;

public final class BrowseViewModelFactory implements Provider {
    public final Provider<TopPagesSource> topPagesRepositoryProvider;
    public final Provider<VideoInfoSource> videoRepositoryProvider;
    public final Provider<SchedulerProvider> baseSchedulersProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public BrowseViewModelFactory(Provider<TopPagesSource> topPagesRepositoryProvider,
                                  Provider<VideoInfoSource> videoRepositoryProvider,
                                  Provider<SchedulerProvider> baseSchedulersProvider,
                                  Provider<SharedPreferences> sharedPreferencesProvider) {
        this.topPagesRepositoryProvider = topPagesRepositoryProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        // Arguments are fetched in constructor order: top pages, video source, schedulers, then
        // shared preferences. The constructor also reads remote config and parses the
        // restricted-page list on every call.
        return new BrowseViewModel(this.topPagesRepositoryProvider.get(),
                this.videoRepositoryProvider.get(),
                this.baseSchedulersProvider.get(),
                this.sharedPreferencesProvider.get());
    }
}
