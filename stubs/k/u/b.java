// Stand-in for Room's static helpers that the shrinker merged under k.u.b: f hands on to androidx.room.Room.databaseBuilder, g to androidx.room.util.CursorUtil.getColumnIndexOrThrow.
package k.u;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class b {
    private b() {
    }

    /** Room.databaseBuilder(Context, Class, String). */
    public static <T extends RoomDatabase> Builder<T> f(Context context, Class<T> klass, String name) {
        return new Builder<>(Room.databaseBuilder(context, klass, name));
    }

    /** CursorUtil.getColumnIndexOrThrow(Cursor, String). */
    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The RoomDatabase.Builder that f returns, with build() under its shrunk name b. */
    public static final class Builder<T extends RoomDatabase> {
        public final RoomDatabase.Builder<T> builder;

        Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        /** RoomDatabase.Builder.build(). */
        public T b() {
            return builder.build();
        }
    }
}
