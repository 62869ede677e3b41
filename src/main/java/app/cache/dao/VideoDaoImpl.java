/*
 * Persists VideoData rows in the videoData table of a Room database and reads one back by its
 * original URL. insert binds each field into a shared REPLACE statement inside its own
 * transaction, after Room's thread checks. findByOriginalUrl binds the URL at once but queries
 * only when its Maybe is subscribed. It maps the first matching row to a VideoData, or completes
 * empty when nothing matches. Unlike observeAll in the progress DAO, this read runs once per
 * subscription and is not repeated when the table changes.
 */
package app.cache.dao;

import android.database.Cursor;

import app.cache.model.VideoData;

import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Maybe;

public final class VideoDaoImpl implements VideoDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<VideoData> __insertionAdapterOfVideoData;

    public VideoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO and reused by every insert, so the compiled statement is shared
        // rather than prepared per call.
        this.__insertionAdapterOfVideoData = new EntityInsertionAdapter<VideoData>(__db) {
            @Override
            public String createQuery() {
                // The bind indexes 1 to 7 in bind() follow this column order, so change both
                // together. A row that conflicts on a key is replaced.
                return "INSERT OR REPLACE INTO `videoData` (`id`,`downloadUrl`,`title`,`ext`,`poster`,`duration`,`originalUrl`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement __stmt, VideoData value) {
                // Each text field goes through bindNull when it is null instead of bindString, so
                // absent values are stored as SQL NULL.
                if (value.getId() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, value.getId());
                }
                if (value.getDownloadUrl() == null) {
                    __stmt.bindNull(2);
                } else {
                    __stmt.bindString(2, value.getDownloadUrl());
                }
                if (value.getTitle() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, value.getTitle());
                }
                if (value.getExt() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, value.getExt());
                }
                if (value.getPoster() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, value.getPoster());
                }
                // duration is bound as a number with no null branch; findByOriginalUrl reads it
                // back with getInt.
                __stmt.bindLong(6, value.getDuration());
                // A row saved with a null originalUrl can never be found by findByOriginalUrl,
                // because `originalUrl = ?` is never true for NULL.
                if (value.getOriginalUrl() == null) {
                    __stmt.bindNull(7);
                } else {
                    __stmt.bindString(7, value.getOriginalUrl());
                }
            }
        };
    }

    @Override
    public void insert(final VideoData videoData) {
        // Room's checks come first, before any transaction is opened: on the main thread,
        // assertNotMainThread throws IllegalStateException unless main-thread queries are allowed.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        // setTransactionSuccessful() runs only if the insert returns normally. endTransaction() in the finally always runs.
        try {
            __insertionAdapterOfVideoData.insert(videoData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<VideoData> findByOriginalUrl(final String url) {
        final String _sql = "SELECT * FROM videoData WHERE originalUrl = ?";
        // One bind argument; the query object comes from Room's pool here and goes back only
        // through finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound when findByOriginalUrl is called, not when the Maybe is subscribed; every
        // subscription reruns this same bound query.
        _statement.bindString(1, url);
        // fromCallable runs the query only on subscription and turns a null return into an empty
        // completion rather than an error.
        return Maybe.fromCallable(new Callable<VideoData>() {
            @Override
            public VideoData call() {
                // false skips copying the cursor into memory, and null passes no cancellation
                // signal; finally closes the cursor even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
                    final VideoData _result;
                    // Only the first row is mapped; with no ORDER BY, which of several rows
                    // sharing an originalUrl comes first is left to SQLite.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                            _tmpDownloadUrl = null;
                        } else {
                            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        final String _tmpPoster;
                        if (_cursor.isNull(_cursorIndexOfPoster)) {
                            _tmpPoster = null;
                        } else {
                            _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final String _tmpOriginalUrl;
                        if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
                            _tmpOriginalUrl = null;
                        } else {
                            _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
                        }
                        _result = new VideoData(_tmpId,_tmpDownloadUrl,_tmpTitle,_tmpExt,_tmpPoster,_tmpDuration,_tmpOriginalUrl);
                    } else {
                        // No match: the Maybe completes empty, which VideoRepository passes on as
                        // a Flowable that completes without emitting.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Gives the query back to Room's pool once the callable is garbage-collected, not
                // after each subscription.
                _statement.release();
            }
        });
    }
}
