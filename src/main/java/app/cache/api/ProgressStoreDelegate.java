/*
 * Implements ProgressStore by forwarding each call unchanged to one wrapped store, adding only
 * non-null checks on the record arguments.
 */
package app.cache.api;

import app.cache.model.ProgressData;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressStoreDelegate implements ProgressStore {

    public final ProgressStore localSource;

    public ProgressStoreDelegate(ProgressStore localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localSource = localDataSource;
    }

    @Override
    public void saveProgress(ProgressData progressData) {
        // Fails fast with a NullPointerException that names the parameter, before the wrapped
        // store is touched.
        Intrinsics.checkNotNullParameter(progressData, "progressData");
        this.localSource.saveProgress(progressData);
    }

    @Override
    public Flowable<List<ProgressData>> getProgressList() {
        // The wrapped store's Flowable is returned directly, so its emissions and threading are
        // its own.
        return this.localSource.getProgressList();
    }

    @Override
    public void deleteProgress(ProgressData progressData) {
        Intrinsics.checkNotNullParameter(progressData, "progressData");
        this.localSource.deleteProgress(progressData);
    }
}
