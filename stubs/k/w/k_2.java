// Stand-in for Room's RoomOpenHelper under its shrunk name k.w.k_2: the real androidx.room.RoomOpenHelper; its Delegate (a) passes the real calls on to the generated code's shrunk overrides, and b is its ValidationResult.
package k.w;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class k_2 extends RoomOpenHelper {
    public k_2(DatabaseConfiguration configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate: each real call reaches the shrunk override with the database wrapped. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new k.y.a.b(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new k.y.a.b(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new k.y.a.b(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new k.y.a.b(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            e(new k.y.a.b(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            f(new k.y.a.b(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new k.y.a.b(db));
        }

        /** createAllTables. */
        public abstract void a(k.y.a.b db);

        /** dropAllTables. */
        public abstract void b(k.y.a.b db);

        /** onCreate. */
        public abstract void c(k.y.a.b db);

        /** onOpen. */
        public abstract void d(k.y.a.b db);

        /** onPostMigrate. */
        public abstract void e(k.y.a.b db);

        /** onPreMigrate. */
        public abstract void f(k.y.a.b db);

        /** onValidateSchema. */
        public abstract b g(k.y.a.b db);
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
