// Stand-in for sqlite's SupportSQLiteDatabase under its shrunk name k.y.a.b: wraps the real androidx.sqlite.db.SupportSQLiteDatabase that Room hands to the generated open helper, and hands execSQL on.
package k.y.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b {
    /** The real database. */
    public final SupportSQLiteDatabase a;

    public b(SupportSQLiteDatabase database) {
        this.a = database;
    }

    /** execSQL(String). */
    public void q(String sql) {
        a.execSQL(sql);
    }
}
