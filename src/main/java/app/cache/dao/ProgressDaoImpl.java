/*
 * Stores ProgressData rows in the progressData table of a Room database. insert and delete each
 * run one shared adapter statement inside their own transaction, after Room's thread checks.
 * observeAll hands a query callable to Room's Rx helper, which runs it again after each change to
 * the table and emits a freshly built list. The nested VideoData crosses the database as JSON text
 * through Gson in both directions. Each read rebuilds objects only from id, downloadId, video data
 * and the two byte counts.
 */
package app.cache.dao;

import android.database.Cursor;

import app.cache.model.ProgressData;
import app.cache.model.VideoData;
import app.core.Marker;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;


import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

public final class ProgressDaoImpl implements ProgressDao {

    /**
     * Database used by both adapters, the transactions in insert and delete, and every run of the
     * observeAll query.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ProgressData> __insertionAdapterOfProgressData;

    public final EntityDeletionOrUpdateAdapter<ProgressData> __deletionAdapterOfProgressData;

    public final Marker __converter = new Marker();

    public ProgressDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Created once per DAO; the insert statement is compiled on first use and reused by later
        // inserts while it is not already in use.
        this.__insertionAdapterOfProgressData = new EntityInsertionAdapter<ProgressData>(__db) {
            @Override
            public String createQuery() {
                // The bind indexes 1 to 7 in bind() follow this column order, so reorder both
                // together or values land in the wrong columns. A row that conflicts on a key is
                // replaced, not rejected.
                return "INSERT OR REPLACE INTO `progressData` (`progress`,`progressSize`,`id`,`downloadId`,`videoData`,`bytesDownloaded`,`bytesTotal`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement __stmt, ProgressData value) {
                // Percent done, computed in float and truncated by the int cast: 250 of 1000 bytes
                // gives 25, and 999 of 1000 gives 99.9, stored as 99. A zero total gives 0 when
                // nothing is downloaded (NaN), and Integer.MAX_VALUE for a positive count
                // (infinity).
                __stmt.bindLong(1, ((int)(100f * value.getBytesDownloaded() / value.getBytesTotal())));
                if (value.formatProgress() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.formatProgress());
                }
                if (value.getId() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getId());
                }
                __stmt.bindLong(4, value.getDownloadId());
                // the video data is stored as a JSON string
                final Gson _gson = new Gson();
                final StringWriter _writer = new StringWriter();
                try {
                    // Passing VideoData.class makes Gson write the fields of the declared type,
                    // matching the fromJson(..., VideoData.class) read in observeAll.
                    _gson.toJson(value.getVideoData(), VideoData.class, _gson.newJsonWriter(_writer));
                } catch (IOException e) {
                    // Write failures leave as the unchecked
                    // JsonIOException.
                    throw new JsonIOException(e);
                }
                final String _tmp = _writer.toString();
                // The writer's text is bound whatever the video data held, so this column gets a
                // string here and is never passed to bindNull.
                __stmt.bindString(5, _tmp);
                __stmt.bindLong(6, value.getBytesDownloaded());
                __stmt.bindLong(7, value.getBytesTotal());
            }
        };
        this.__deletionAdapterOfProgressData = new EntityDeletionOrUpdateAdapter<ProgressData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `progressData` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement __stmt, ProgressData value) {
                // Only the id takes part in the delete, so the other fields of the passed object
                // do not matter. A null id binds NULL, and since `id = NULL` is never true in SQL,
                // such a delete removes no row.
                if (value.getId() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(final ProgressData progress) {
        // assertNotMainThread throws IllegalStateException on the main thread unless the database
        // allows main-thread queries; both checks run before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        // setTransactionSuccessful() runs only if the insert returns normally. endTransaction() in the finally runs on success and on
        // every exception.
        try {
            __insertionAdapterOfProgressData.insert(progress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ProgressData progress) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // Same pattern as insert: if handle throws, the success mark is never set and
        // endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            // bind the id to the shared delete statement, run it and release the statement
            __deletionAdapterOfProgressData.handle(progress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a Flowable of the whole table; the query callable is built once here and shared by
     * every re-run for this Flowable.
     */
    @Override
    public Flowable<List<ProgressData>> observeAll() {
        final String _sql = "SELECT * FROM progressData";
        // No bind arguments. The pooled query object stays with the callable and is given back
        // only from its finalize, after garbage collection.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final String[] _tableNames = new String[]{"progressData"};
        final Callable<List<ProgressData>> _callable = new Callable<List<ProgressData>>() {
            @Override
            public List<ProgressData> call() {
                // false tells DBUtil not to copy the cursor into memory first, and null passes no
                // cancellation signal; the cursor is closed in finally even when mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name once per run, so the table's column
                    // order does not matter; a missing column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException.
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfProgressSize = CursorUtil.getColumnIndexOrThrow(_cursor, "progressSize");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
                    final int _cursorIndexOfVideoData = CursorUtil.getColumnIndexOrThrow(_cursor, "videoData");
                    final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
                    final int _cursorIndexOfBytesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesTotal");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<ProgressData> _result = new ArrayList<ProgressData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpDownloadId;
                        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                        final VideoData _tmpVideoData;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfVideoData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfVideoData);
                        }
                        final Gson _gson = new Gson();
                        // Gson returns null for a null column value, so a row with no stored JSON
                        // gives an item whose video data is null.
                        _tmpVideoData = _gson.fromJson(_tmp, VideoData.class);
                        final int _tmpBytesDownloaded;
                        _tmpBytesDownloaded = _cursor.getInt(_cursorIndexOfBytesDownloaded);
                        final int _tmpBytesTotal;
                        _tmpBytesTotal = _cursor.getInt(_cursorIndexOfBytesTotal);
                        final ProgressData _item;
                        _item = new ProgressData(_tmpId,_tmpDownloadId,_tmpVideoData,_tmpBytesDownloaded,_tmpBytesTotal);
                        // the stored progress columns are derived from the byte counts and are not kept
                        _cursor.getInt(_cursorIndexOfProgress);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // re-run the query on the database executor whenever progressData changes
        // Only changes to the tables listed in _tableNames make the query run again.
        return androidx.room.rxjava3.RxRoom.createFlowable(__db, false, _tableNames, _callable);
    }
}
