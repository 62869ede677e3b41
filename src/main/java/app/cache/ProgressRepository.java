/*
 * Implements ProgressStore by passing each call straight to the ProgressDao given at construction:
 * saves and deletes go to the DAO's insert and delete, and the progress list is the DAO's
 * observeAll stream, returned unchanged.
 */
package app.cache;

import java.util.List;

import app.cache.api.ProgressStore;
import app.cache.dao.ProgressDao;
import app.cache.model.ProgressData;

import io.reactivex.rxjava3.core.Flowable;

public final class ProgressRepository implements ProgressStore {

    public final ProgressDao progressDao;

    public ProgressRepository(ProgressDao progressDao) {
        this.progressDao = progressDao;
    }

    @Override
    public void saveProgress(ProgressData progressData) {
        progressDao.insert(progressData);
    }

    @Override
    public Flowable<List<ProgressData>> getProgressList() {
        return progressDao.observeAll();
    }

    @Override
    public void deleteProgress(ProgressData progressData) {
        progressDao.delete(progressData);
    }

}
