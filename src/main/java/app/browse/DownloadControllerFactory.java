/*
 * Creates a DownloadController for dependency injection: it keeps one provider per constructor
 * argument and, on each get(), builds a new controller from a fresh lookup of each provider,
 * passed in constructor order.
 */
package app.browse;

import android.app.DownloadManager;
import android.content.SharedPreferences;

import javax.inject.Provider;

import app.cache.api.ProgressStore;
import app.core.FileUtils;
import app.core.IntentUtil;
import app.core.SchedulerProvider;

public final class DownloadControllerFactory implements Provider {
    public final Provider<ProgressStore> progressRepositoryProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<DownloadManager> downloadManagerProvider;
    public final Provider<FileUtils> fileUtilProvider;
    public final Provider<SchedulerProvider> baseSchedulersProvider;
    public final Provider<IntentUtil> intentUtilProvider;

    public DownloadControllerFactory(Provider<DownloadManager> downloadManagerProvider, Provider<FileUtils> fileUtilProvider, Provider<SchedulerProvider> baseSchedulersProvider, Provider<ProgressStore> progressRepositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<IntentUtil> intentUtilProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
        this.fileUtilProvider = fileUtilProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.intentUtilProvider = intentUtilProvider;
    }

    @Override
    public Object get() {
        // No caching: every call returns a distinct controller with its own progress list and
        // composite.
        return new DownloadController(this.downloadManagerProvider.get(), this.fileUtilProvider.get(), this.baseSchedulersProvider.get(), this.progressRepositoryProvider.get(), this.preferencesProvider.get(), this.intentUtilProvider.get());
    }
}
