package app.cache.api;

import app.cache.model.ProgressData;

import java.util.List;

import m.a.a.b.g;

/**
 * Stores ProgressData entries and supports saving, listing and deleting them.
 */
public interface ProgressStore {
    void saveProgress(ProgressData progressData);
    g<List<ProgressData>> getProgressList();
    void deleteProgress(ProgressData progressData);
}
