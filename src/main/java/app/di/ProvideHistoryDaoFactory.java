/*
 * Provider that fetches an AppDatabase from another provider and returns its ProgressDao. The
 * module is only null-checked, and a null DAO ends the call with an exception.
 */
package app.di;

import app.cache.dao.ProgressDao;
import com.ralsavel.data.local.room.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideHistoryDaoFactory implements Provider {
    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public ProvideHistoryDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        DatabaseModule module = this.module;
        AppDatabase database = this.databaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(database, "database");
        // The DAO comes from the database returned by this call's provider lookup.
        ProgressDao dao = database.progressDao();
        // A null DAO throws NullPointerException with this message rather than being injected.
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
