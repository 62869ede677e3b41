// Stand-in for Room's RoomSQLiteQuery under its shrunk name k.w.l_2: wraps the real androidx.room.RoomSQLiteQuery (acquired from its pool) and hands the called members on.
package k.w;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class l_2 implements SupportSQLiteQuery {
    /** The real query. */
    public final RoomSQLiteQuery a;

    private l_2(RoomSQLiteQuery query) {
        this.a = query;
    }

    /** RoomSQLiteQuery.acquire(String, int). */
    public static l_2 f(String sql, int argumentCount) {
        return new l_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindString(int, String). */
    public void r(int index, String value) {
        a.bindString(index, value);
    }

    /** release(). */
    public void l() {
        a.release();
    }

    @Override
    public String getSql() {
        return a.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        a.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return a.getArgCount();
    }
}
