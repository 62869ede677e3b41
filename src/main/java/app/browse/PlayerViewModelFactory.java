package app.browse;

import app.cache.api.ProgressStore;
import app.core.FileUtils;
import app.core.SchedulerProvider;

/**
 * Builds a VideoListViewModel, not a player model, from three providers.
 */
public final class PlayerViewModelFactory implements n.a.a {
    public final n.a.a<ProgressStore> configRepositoryProvider;
    public final n.a.a<SchedulerProvider> baseSchedulersProvider;
    public final n.a.a<FileUtils> dependencyProvider;

    public PlayerViewModelFactory(n.a.a<ProgressStore> configRepositoryProvider,
                                  n.a.a<SchedulerProvider> baseSchedulersProvider,
                                  n.a.a<FileUtils> dependencyProvider) {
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
