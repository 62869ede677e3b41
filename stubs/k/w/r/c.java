// Stand-in for Room's TableInfo under its shrunk name k.w.r.c: wraps the real androidx.room.util.TableInfo (read or expected) and hands equals and toString on; its Column is k.w.r.c.a.
package k.w.r;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c {
    /** The real table description. */
    public final TableInfo info;

    private c(TableInfo info) {
        this.info = info;
    }

    /** TableInfo(String, Map, Set, Set), with the columns given as k.w.r.c.a. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public c(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            realColumns.put((String) e.getKey(), ((a) e.getValue()).column);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    /** TableInfo.read(SupportSQLiteDatabase, String). */
    public static c a(k.y.a.b db, String tableName) {
        return new c(TableInfo.read(db.a, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && info.equals(((c) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class a {
        /** The real column description. */
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
