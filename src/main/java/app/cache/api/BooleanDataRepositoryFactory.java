/*
 * Provider that builds a new BooleanDataRepository on each get call from whatever the two wrapped
 * providers return at that moment, local first and then remote.
 */
package app.cache.api;

import javax.inject.Provider;

public final class BooleanDataRepositoryFactory implements Provider {

    public final Provider<BooleanDataSource> localSourceProvider;
    public final Provider<BooleanDataSource> remoteSourceProvider;

    public BooleanDataRepositoryFactory(Provider<BooleanDataSource> localSourceProvider, Provider<BooleanDataSource> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public Object get() {
        BooleanDataSource localDataSource = this.localSourceProvider.get();
        BooleanDataSource remoteDataSource = this.remoteSourceProvider.get();
        return new BooleanDataRepository(localDataSource, remoteDataSource);
    }
}
