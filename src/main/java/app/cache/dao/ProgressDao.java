/*
 * Declares saving and deleting single ProgressData rows and a stream of all rows.
 */
package app.cache.dao;

import java.util.List;

import app.cache.model.ProgressData;

import io.reactivex.rxjava3.core.Flowable;

public interface ProgressDao {

    Flowable<List<ProgressData>> observeAll();

    void insert(ProgressData progress);

    void delete(ProgressData progress);

}
