package app.browse;

import android.content.SharedPreferences;

import app.cache.api.TopPagesSource;
import app.cache.api.VideoInfoSource;
import app.core.SchedulerProvider;

/**
 * Each get() creates a new BrowseViewModel, whose constructor reads remote config and parses the
 * restricted pages.
 */
public final class BrowseViewModelFactory implements n.a.a {
    public final n.a.a<TopPagesSource> topPagesRepositoryProvider;
    public final n.a.a<VideoInfoSource> videoRepositoryProvider;
    public final n.a.a<SchedulerProvider> baseSchedulersProvider;
    public final n.a.a<SharedPreferences> sharedPreferencesProvider;

    public BrowseViewModelFactory(n.a.a<TopPagesSource> topPagesRepositoryProvider,
                                  n.a.a<VideoInfoSource> videoRepositoryProvider,
                                  n.a.a<SchedulerProvider> baseSchedulersProvider,
                                  n.a.a<SharedPreferences> sharedPreferencesProvider) {
        this.topPagesRepositoryProvider = topPagesRepositoryProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        // Provider order must match the constructor's parameter order.
        return new BrowseViewModel(this.topPagesRepositoryProvider.get(),
                this.videoRepositoryProvider.get(),
                this.baseSchedulersProvider.get(),
                this.sharedPreferencesProvider.get());
    }
}
