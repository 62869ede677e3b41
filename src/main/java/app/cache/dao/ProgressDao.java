package app.cache.dao;

import java.util.List;

import app.cache.model.ProgressData;

import m.a.a.b.g;

/**
 * insert and delete return nothing. Changes are seen only through observeAll.
 */
public interface ProgressDao {

    g<List<ProgressData>> observeAll();

    void insert(ProgressData progress);

    void delete(ProgressData progress);

}
