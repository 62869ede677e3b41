/*
 * Constructs a new VideoListViewModel on each get call from three injected providers: a
 * ProgressStore, a SchedulerProvider and a FileUtils, fetched in that order to match the
 * constructor.
 */
package app.browse;

import javax.inject.Provider;

import app.cache.api.ProgressStore;
import app.core.FileUtils;
import app.core.SchedulerProvider;

public final class PlayerViewModelFactory implements Provider {
    public final Provider<ProgressStore> progressStoreProvider;
    public final Provider<SchedulerProvider> baseSchedulersProvider;
    public final Provider<FileUtils> fileUtilsProvider;

    public PlayerViewModelFactory(Provider<ProgressStore> progressStoreProvider,
                                  Provider<SchedulerProvider> baseSchedulersProvider,
                                  Provider<FileUtils> fileUtilsProvider) {
        this.progressStoreProvider = progressStoreProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
        this.fileUtilsProvider = fileUtilsProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked anew on every call, so whether the returned objects are shared is
        // decided by the providers, not here.
        return new VideoListViewModel(this.progressStoreProvider.get(),
                this.baseSchedulersProvider.get(),
                this.fileUtilsProvider.get());
    }
}
