/*
 * Builds a new ProgressRepository on each get() call and asks the DAO provider for a DAO each
 * time, so that provider decides how long the DAO lives.
 */
package app.cache;

import javax.inject.Provider;

import app.cache.dao.ProgressDao;

public final class ProgressRepositoryFactory implements Provider {

    public final Provider<ProgressDao> progressDaoProvider;

    public ProgressRepositoryFactory(Provider<ProgressDao> progressDaoProvider) {
        this.progressDaoProvider = progressDaoProvider;
    }

    @Override
    public Object get() {
        return new ProgressRepository(progressDaoProvider.get());
    }

}
