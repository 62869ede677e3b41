/*
 * Provider that builds the Room AppDatabase backed by the file "videos.db" inside the supplied
 * App's context. The module is only null-checked. Each get() call runs the Room builder again, so
 * sharing one database depends on how this provider is held.
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralsavel.App;
import com.ralsavel.data.local.room.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideDatabaseFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<App> applicationProvider;

    public ProvideDatabaseFactory(DatabaseModule module, Provider<App> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        DatabaseModule module = this.module;
        App application = this.applicationProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(application, "application");
        // Builds a new database object on every call over the same "videos.db" file; no migrations
        // or other builder options are set here.
        RoomDatabase roomDatabase = Room.databaseBuilder(application, AppDatabase.class, "videos.db").build();
        // Throws if build() returned null; the string only labels that error.
        Intrinsics.checkNotNullExpressionValue(roomDatabase, "Room.databaseBuilder(app\u2026ava, \"videos.db\").build()");
        return (AppDatabase) roomDatabase;
    }
}
