/*
 * Provider that fetches an AppDatabase from another provider and returns its VideoDao. The module
 * is only null-checked; a null DAO stops the call with an exception instead of being handed out.
 */
package app.di;

import app.cache.dao.VideoDao;
import com.ralsavel.data.local.room.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideDaoFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public ProvideDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        DatabaseModule module = this.module;
        // Fetched on every call, so the DAO comes from whichever database instance the provider
        // returns at that moment.
        AppDatabase database = this.databaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(database, "database");
        VideoDao dao = database.videoDao();
        // A null DAO throws NullPointerException with this message, so injected callers never
        // receive null.
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
