/*
 * Implements AppDatabase over four tables: pageData, pages, videoData and progressData.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite open-helper factory.
 * The delegate creates or drops the tables, validates their columns on open, then records the
 * database, starts invalidation tracking and runs each callback's onOpen. progressDao and videoDao
 * build their implementations once, sharing the instance lock. clearAllTables deletes every row in
 * one transaction, then checkpoints the WAL and vacuums.
 */
package com.ralsavel.data.local.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.BaseDao;
import app.cache.dao.ProgressDao;
import app.cache.dao.ProgressDaoImpl;
import app.cache.dao.VideoDao;
import app.cache.dao.VideoDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Cached DAO, null until the first videoDao() call. It is volatile so the unlocked first check
     * in the getter sees an instance fully built by another thread.
     */
    public volatile VideoDao videoDao;
    /**
     * Cached DAO, null until the first progressDao() call. It is volatile for the same
     * double-checked creation as videoDao.
     */
    public volatile ProgressDao progressDao;

    /**
     * The two empty maps declare no shadow tables and no views, so invalidation covers only the
     * four named tables.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // This list must name every table created in createAllTables(); adding a table means adding it here too.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "pageData", "pages",
                "videoData", "progressData");
    }

    /**
     * Delegate(1) sets schema version 1.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // createAllTables() creates all four tables plus the room_master_table row. The hash inserted there
        // equals the first hash passed to RoomOpenHelper below, so the two must change together.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // IF NOT EXISTS lets this run against a file where some tables already exist without
            // failing.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL and `id` is the only primary key. onValidateSchema() expects exactly
                // these columns.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `pageData` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `pages` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `videoData` (`id` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `ext` TEXT NOT NULL, `poster` TEXT NOT NULL, `duration` INTEGER NOT NULL, `originalUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `progressData` (`progress` INTEGER NOT NULL, `progressSize` TEXT NOT NULL, `id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `videoData` TEXT NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `bytesTotal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row when
                // this runs again.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89503616e85123e52ee72ddb7ba9fafe')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drop order does not matter here, because validation expects no foreign keys on
                // any table.
                db.execSQL("DROP TABLE IF EXISTS `pageData`");
                db.execSQL("DROP TABLE IF EXISTS `pages`");
                db.execSQL("DROP TABLE IF EXISTS `videoData`");
                db.execSQL("DROP TABLE IF EXISTS `progressData`");
                // Entries of mCallbacks are only null-checked here. A null entry throws
                // NullPointerException.
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened db is stored in mDatabase and passed to internalInitInvalidationTracker(db) before any entry of mCallbacks sees
                // it.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks see the database in list order. A null entry throws
                        // NullPointerException before any later entry runs.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Nothing runs after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers from db before any migration step touches
                // the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks tables in the order pageData, pages, videoData, progressData and returns at
            // the first mismatch, so later tables go unchecked. The message names the table, the
            // entity class, and the expected and found layouts. The result is true only when all
            // four match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap pageDataColumns = new HashMap(4);
                // Arguments are name, SQL type, not-null true, primary-key position and no default
                // value. id gets position 1 and every other column 0, so id alone forms the key.
                pageDataColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                pageDataColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                pageDataColumns.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
                pageDataColumns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices. Any extra index or
                // column, or any change in type or nullability, makes equals fail.
                TableInfo pageDataExpected = new TableInfo("pageData", pageDataColumns, new HashSet(0), new HashSet(0));
                TableInfo pageDataFound = TableInfo.read(db, "pageData");
                if (!pageDataExpected.equals(pageDataFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "pageData(com.ralsavel.data.local.room.entity.PageData).\n Expected:\n" + pageDataExpected + "\n Found:\n" + pageDataFound);
                }
                HashMap pagesColumns = new HashMap(3);
                pagesColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                pagesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                pagesColumns.put("pattern", new TableInfo.Column("pattern", "TEXT", true, 0, null, 1));
                TableInfo pagesExpected = new TableInfo("pages", pagesColumns, new HashSet(0), new HashSet(0));
                TableInfo pagesFound = TableInfo.read(db, "pages");
                if (!pagesExpected.equals(pagesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "pages(com.ralsavel.data.local.room.entity.DownloaderPages).\n Expected:\n" + pagesExpected + "\n Found:\n" + pagesFound);
                }
                HashMap videoDataColumns = new HashMap(7);
                videoDataColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                videoDataColumns.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
                videoDataColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                videoDataColumns.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, null, 1));
                videoDataColumns.put("poster", new TableInfo.Column("poster", "TEXT", true, 0, null, 1));
                videoDataColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                videoDataColumns.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", true, 0, null, 1));
                TableInfo videoDataExpected = new TableInfo("videoData", videoDataColumns, new HashSet(0), new HashSet(0));
                TableInfo videoDataFound = TableInfo.read(db, "videoData");
                if (!videoDataExpected.equals(videoDataFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "videoData(com.ralsavel.data.local.room.entity.VideoData).\n Expected:\n" + videoDataExpected + "\n Found:\n" + videoDataFound);
                }
                HashMap progressDataColumns = new HashMap(7);
                progressDataColumns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                progressDataColumns.put("progressSize", new TableInfo.Column("progressSize", "TEXT", true, 0, null, 1));
                // The position in the map does not matter, because it is a HashMap. id is still
                // key position 1 even though the CREATE statement lists it third.
                progressDataColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                progressDataColumns.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, 1));
                progressDataColumns.put("videoData", new TableInfo.Column("videoData", "TEXT", true, 0, null, 1));
                progressDataColumns.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, 1));
                progressDataColumns.put("bytesTotal", new TableInfo.Column("bytesTotal", "INTEGER", true, 0, null, 1));
                TableInfo progressDataExpected = new TableInfo("progressData", progressDataColumns, new HashSet(0), new HashSet(0));
                TableInfo progressDataFound = TableInfo.read(db, "progressData");
                if (!progressDataExpected.equals(progressDataFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "progressData(com.ralsavel.data.local.room.entity.ProgressData).\n Expected:\n" + progressDataExpected + "\n Found:\n" + progressDataFound);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "89503616e85123e52ee72ddb7ba9fafe", "8c9cc2ccc69e14583a9820c3f3cd3c56");
        // The context is checked first, so a null context throws IllegalArgumentException before
        // any helper is built.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database file name comes from configuration.name.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
    }

    /**
     * Maps each of the three DAO classes, BaseDao included, to an empty list: none of them needs a
     * type converter.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BaseDao.class, Collections.emptyList());
        hashMap.put(VideoDao.class, Collections.emptyList());
        hashMap.put(ProgressDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked creation: once set, the field returns without locking. The recheck inside
     * synchronized ensures two racing threads build only one ProgressDaoImpl. Both getters lock on
     * this, so the first creation of one DAO can briefly block the other.
     */
    @Override
    public ProgressDao progressDao() {
        if (this.progressDao != null) {
            return this.progressDao;
        }
        synchronized (this) {
            if (this.progressDao == null) {
                this.progressDao = new ProgressDaoImpl(this);
            }
            return this.progressDao;
        }
    }

    @Override
    public VideoDao videoDao() {
        if (this.videoDao != null) {
            return this.videoDao;
        }
        synchronized (this) {
            if (this.videoDao == null) {
                this.videoDao = new VideoDaoImpl(this);
            }
            return this.videoDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // Empties the four tables in one transaction; the schema and room_master_table stay.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `pageData`");
            db.execSQL("DELETE FROM `pages`");
            db.execSQL("DELETE FROM `videoData`");
            db.execSQL("DELETE FROM `progressData`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls back if any DELETE threw, leaving all four tables as
            // they were. The checkpoint and the VACUUM check still run in that case.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is
            // closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
