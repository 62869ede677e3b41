// Stand-in for Room's EntityDeletionOrUpdateAdapter under its shrunk name k.w.e_2: the real androidx.room.EntityDeletionOrUpdateAdapter, whose createQuery and bind reach the generated overrides c and e (with the statement wrapped).
package k.w;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e_2(RoomDatabase database) {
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
}
