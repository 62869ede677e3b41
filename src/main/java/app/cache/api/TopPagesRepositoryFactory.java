/*
 * Provider that builds a new TopPagesRepository on each get call, taking the local source from the
 * wrapped providers before the remote one.
 */
package app.cache.api;

import javax.inject.Provider;

public final class TopPagesRepositoryFactory implements Provider {

    public final Provider<TopPagesSource> localSourceProvider;
    public final Provider<TopPagesSource> remoteSourceProvider;

    public TopPagesRepositoryFactory(Provider<TopPagesSource> localSourceProvider, Provider<TopPagesSource> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public Object get() {
        TopPagesSource localDataSource = this.localSourceProvider.get();
        TopPagesSource remoteDataSource = this.remoteSourceProvider.get();
        return new TopPagesRepository(localDataSource, remoteDataSource);
    }
}
