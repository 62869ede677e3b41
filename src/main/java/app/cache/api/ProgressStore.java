/*
 * Contract for saving, listing and deleting ProgressData records, where the list arrives as a
 * Flowable stream.
 */
package app.cache.api;

import app.cache.model.ProgressData;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

public interface ProgressStore {
    void saveProgress(ProgressData progressData);
    Flowable<List<ProgressData>> getProgressList();
    void deleteProgress(ProgressData progressData);
}
