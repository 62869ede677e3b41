package app.browse;

import javax.inject.Provider;

import app.cache.api.ProgressStore;
import app.core.FileUtils;
import app.core.SchedulerProvider;

/**
 * Builds a VideoListViewModel, not a player model, from three providers.
 */
public final class VideoListViewModelFactory implements Provider {
    public final Provider<ProgressStore> configRepositoryProvider;
    public final Provider<SchedulerProvider> baseSchedulersProvider;
    public final Provider<FileUtils> dependencyProvider;

    public VideoListViewModelFactory(Provider<ProgressStore> configRepositoryProvider,
                                  Provider<SchedulerProvider> baseSchedulersProvider,
                                  Provider<FileUtils> dependencyProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // Each get() pulls fresh dependencies and returns a new instance. Argument order must
        // match the constructor.
        return new VideoListViewModel(this.configRepositoryProvider.get(),
                this.baseSchedulersProvider.get(),
                this.dependencyProvider.get());
    }
}
