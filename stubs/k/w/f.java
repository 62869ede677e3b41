// Stand-in for Room's EntityInsertionAdapter under its shrunk name k.w.f: the real androidx.room.EntityInsertionAdapter, whose createQuery and bind reach the generated overrides c and e (with the statement wrapped), and whose insert is called as f.
package k.w;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f<T> extends EntityInsertionAdapter<T> {
    public f(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new k.y.a.f(statement), entity);
    }

    /** createQuery(). */
    public abstract String c();

    /** bind(SupportSQLiteStatement, T). */
    public abstract void e(k.y.a.f statement, T entity);

    /** insert(T). */
    public final void f(T entity) {
        insert(entity);
    }
}
