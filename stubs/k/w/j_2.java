// Stand-in for Room's RoomDatabase under its shrunk name k.w.j_2: the real androidx.room.RoomDatabase, whose abstract hooks reach the generated database's overrides under their shrunk names (createInvalidationTracker -> c, getRequiredTypeConverters -> e), with the members the generated code calls under their shrunk names.
package k.w;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class j_2 extends RoomDatabase {
    /** mDatabase as the generated onOpen stores it; i(db) stores the real one. */
    public k.y.a.b a_4;
    /** mCallbacks, each wrapped for the generated code; set by init. */
    public List<b> h;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            h = new ArrayList<>(mCallbacks.size());
            for (RoomDatabase.Callback callback : mCallbacks) {
                h.add(new b(callback));
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return c();
    }

    /** createInvalidationTracker(). */
    public abstract InvalidationTracker c();

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return e();
    }

    /** getRequiredTypeConverters(). */
    public Map<Class<?>, List<Class<?>>> e() {
        return super.getRequiredTypeConverters();
    }

    /** Sets mDatabase and runs internalInitInvalidationTracker(db), as the generated onOpen does. */
    public void i(k.y.a.b db) {
        mDatabase = db.a;
        internalInitInvalidationTracker(db.a);
    }

    /** assertNotMainThread(). */
    public void a() {
        assertNotMainThread();
    }

    /** assertNotSuspendingTransaction(). */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** The transaction start that beginTransaction() makes after its main-thread check. */
    public void g() {
        beginTransaction();
    }

    /** setTransactionSuccessful(). */
    public void l() {
        setTransactionSuccessful();
    }

    /** endTransaction(). */
    public void h() {
        endTransaction();
    }

    /** Stand-in for RoomDatabase.Callback: wraps one registered callback. */
    public static final class b {
        public final RoomDatabase.Callback callback;

        public b(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        /** onOpen(db). */
        public void a(k.y.a.b db) {
            callback.onOpen(db.a);
        }
    }
}
