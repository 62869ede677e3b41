package app.browse;

import android.app.DownloadManager;
import android.content.SharedPreferences;

import app.cache.api.ProgressStore;
import app.core.FileUtils;
import app.core.IntentUtil;
import app.core.SchedulerProvider;

/**
 * Provider that builds a new DownloadController on every get call. Each dependency is pulled from
 * its own provider.
 */
public final class DownloadControllerFactory implements n.a.a {
    public final n.a.a<ProgressStore> progressRepositoryProvider;
    public final n.a.a<SharedPreferences> preferencesProvider;
    public final n.a.a<DownloadManager> downloadManagerProvider;
    public final n.a.a<FileUtils> fileUtilProvider;
    public final n.a.a<SchedulerProvider> baseSchedulersProvider;
    public final n.a.a<IntentUtil> intentUtilProvider;

    /**
     * The parameter order differs from the field order but matches the DownloadController
     * constructor, which get relies on.
     */
    public DownloadControllerFactory(n.a.a<DownloadManager> downloadManagerProvider, n.a.a<FileUtils> fileUtilProvider, n.a.a<SchedulerProvider> baseSchedulersProvider, n.a.a<ProgressStore> progressRepositoryProvider, n.a.a<SharedPreferences> preferencesProvider, n.a.a<IntentUtil> intentUtilProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
        this.fileUtilProvider = fileUtilProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.intentUtilProvider = intentUtilProvider;
    }

    @Override
    public Object get() {
        // No caching: each call creates a separate controller. The download counter stays shared
        // only through the SharedPreferences those controllers receive.
        return new DownloadController(this.downloadManagerProvider.get(), this.fileUtilProvider.get(), this.baseSchedulersProvider.get(), this.progressRepositoryProvider.get(), this.preferencesProvider.get(), this.intentUtilProvider.get());
    }
}
