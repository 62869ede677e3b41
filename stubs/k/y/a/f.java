// Stand-in for sqlite's SupportSQLiteStatement under its shrunk name k.y.a.f: wraps the real androidx.sqlite.db.SupportSQLiteStatement that Room binds, and hands the called members on.
package k.y.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    /** The real statement. */
    public final SupportSQLiteStatement a;

    public f(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    /** bindNull(int). */
    public void z(int index) {
        a.bindNull(index);
    }

    /** bindString(int, String). */
    public void r(int index, String value) {
        a.bindString(index, value);
    }

    /** bindLong(int, long). */
    public void W(int index, long value) {
        a.bindLong(index, value);
    }
}
