// Stand-in for Room's DBUtil under its shrunk name k.w.r.b: hands on to androidx.room.util.DBUtil.
package k.w.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b {
    private b() {
    }

    /** DBUtil.dropFtsSyncTriggers(SupportSQLiteDatabase). */
    public static void a(k.y.a.b db) {
        DBUtil.dropFtsSyncTriggers(db.a);
    }

    /** DBUtil.query(RoomDatabase, SupportSQLiteQuery, boolean, CancellationSignal). */
    public static Cursor c(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
