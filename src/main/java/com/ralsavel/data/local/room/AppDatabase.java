package com.ralsavel.data.local.room;

import app.cache.dao.ProgressDao;
import app.cache.dao.VideoDao;

import k.w.j_2;

/**
 * Each abstract DAO accessor below is implemented in AppDatabase_Impl.
 */
public abstract class AppDatabase extends j_2 {
    
    public abstract ProgressDao progressDao();
    
    public abstract VideoDao videoDao();
}
