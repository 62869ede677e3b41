package app.cache;

import app.cache.dao.ProgressDao;

public final class ProgressRepositoryFactory implements n.a.a {

    public final n.a.a<ProgressDao> progressDaoProvider;

    /**
     * Keeps the provider rather than a DAO, so the DAO is fetched again on every get().
     */
    public ProgressRepositoryFactory(n.a.a<ProgressDao> progressDaoProvider) {
        this.progressDaoProvider = progressDaoProvider;
    }

    @Override
    public Object get() {
        return new ProgressRepository(progressDaoProvider.get());
    }

}
