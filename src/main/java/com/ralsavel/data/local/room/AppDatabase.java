/*
 * Declares the Room database type and the two DAO accessors that AppDatabase_Impl supplies.
 */
package com.ralsavel.data.local.room;

import app.cache.dao.ProgressDao;
import app.cache.dao.VideoDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    
    public abstract ProgressDao progressDao();
    
    public abstract VideoDao videoDao();
}
