// Stand-in for Room's InvalidationTracker under its shrunk name k.w.i_2: it is the real androidx.room.InvalidationTracker.
package k.w;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class i_2 extends InvalidationTracker {
    public i_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
