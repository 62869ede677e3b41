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
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import k.w.e_2;
import k.w.f;
import k.w.j_2;
import k.w.l_2;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Stores ProgressData rows in progressData. The nested VideoData is kept as JSON in a single text
 * column.
 */
public final class ProgressDaoImpl implements ProgressDao {

    public final j_2 __db;

    public final f<ProgressData> __insertionAdapterOfProgressData;

    public final e_2<ProgressData> __deletionAdapterOfProgressData;

    public final Marker __converter = new Marker();

    public ProgressDaoImpl(j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfProgressData = new f<ProgressData>(__db) {
            @Override
            public String c() {
                // The bind indexes 1 to 7 in e() follow this column order, so reorder both
                // together or values land in the wrong columns. A row that conflicts on a key is
                // replaced, not rejected.
                return "INSERT OR REPLACE INTO `progressData` (`progress`,`progressSize`,`id`,`downloadId`,`videoData`,`bytesDownloaded`,`bytesTotal`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(k.y.a.f __stmt, ProgressData value) {
                // Whole percent derived from the byte counts: 250 of 1000 bytes gives 25. The
                // float factor stops integer division from truncating before scaling. If
                // bytesTotal is 0, the cast turns NaN into 0 and positive Infinity into
                // Integer.MAX_VALUE.
                __stmt.W(1, ((int)(100f * value.getBytesDownloaded() / value.getBytesTotal())));
                if (value.formatProgress() == null) {
                    __stmt.z(2);
                } else {
                    __stmt.r(2, value.formatProgress());
                }
                if (value.getId() == null) {
                    __stmt.z(3);
                } else {
                    __stmt.r(3, value.getId());
                }
                __stmt.W(4, value.getDownloadId());
                // the video data is stored as a JSON string
                Objects.requireNonNull(__converter);
                final Gson _gson = new Gson();
                final StringWriter _writer = new StringWriter();
                try {
                    _gson.toJson(value.getVideoData(), VideoData.class, _gson.newJsonWriter(_writer));
                } catch (IOException e) {
                    // Write failures leave as the unchecked
                    // JsonIOException.
                    throw new JsonIOException(e);
                }
                final String _tmp = _writer.toString();
                __stmt.r(5, _tmp);
                __stmt.W(6, value.getBytesDownloaded());
                __stmt.W(7, value.getBytesTotal());
            }
        };
        this.__deletionAdapterOfProgressData = new e_2<ProgressData>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `progressData` WHERE `id` = ?";
            }

            @Override
            public void e(k.y.a.f __stmt, ProgressData value) {
                // A null id binds SQL NULL. Since `id` = NULL is never true, no row is deleted.
                if (value.getId() == null) {
                    __stmt.z(1);
                } else {
                    __stmt.r(1, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(final ProgressData progress) {
        __db.b();
        __db.a();
        __db.g();
        // l() runs only if the insert returns normally. h() in the finally runs on success and on
        // every exception.
        try {
            __insertionAdapterOfProgressData.f(progress);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public void delete(final ProgressData progress) {
        __db.b();
        __db.a();
        __db.g();
        try {
            // bind the id to the shared delete statement, run it and release the statement
            __deletionAdapterOfProgressData.handle(progress);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public Flowable<List<ProgressData>> observeAll() {
        final String _sql = "SELECT * FROM progressData";
        // The query has no placeholders, so the statement has 0 arguments.
        final l_2 _statement = l_2.f(_sql, 0);
        final String[] _tableNames = new String[]{"progressData"};
        final Callable<List<ProgressData>> _callable = new Callable<List<ProgressData>>() {
            @Override
            public List<ProgressData> call() {
                final Cursor _cursor = k.w.r.b.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfProgress = k.u.b.g(_cursor, "progress");
                    final int _cursorIndexOfProgressSize = k.u.b.g(_cursor, "progressSize");
                    final int _cursorIndexOfId = k.u.b.g(_cursor, "id");
                    final int _cursorIndexOfDownloadId = k.u.b.g(_cursor, "downloadId");
                    final int _cursorIndexOfVideoData = k.u.b.g(_cursor, "videoData");
                    final int _cursorIndexOfBytesDownloaded = k.u.b.g(_cursor, "bytesDownloaded");
                    final int _cursorIndexOfBytesTotal = k.u.b.g(_cursor, "bytesTotal");
                    // Sized from the row count so the list does not grow while it fills.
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
                        Objects.requireNonNull(__converter);
                        final Gson _gson = new Gson();
                        Class _type = VideoData.class;
                        // A new Gson is built for each row read, as on the write side.
                        final Object _parsed = _gson.fromJson(_tmp, VideoData.class);
                        _tmpVideoData = (VideoData) _type.cast(_parsed);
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
                // Every run of the callable reuses this one statement, so it is released here and
                // not after each query.
                _statement.l();
            }
        };
        // re-run the query on the database executor whenever progressData changes
        // Only changes to the tables listed in _tableNames make the query run again.
        return androidx.room.rxjava3.RxRoom.createFlowable(__db, false, _tableNames, _callable);
    }
}
