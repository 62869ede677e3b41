package app.cache.api;

public final class BooleanDataRepositoryFactory implements n.a.a {

    public final n.a.a<BooleanDataSource> localSourceProvider;
    public final n.a.a<BooleanDataSource> remoteSourceProvider;

    public BooleanDataRepositoryFactory(n.a.a<BooleanDataSource> localSourceProvider, n.a.a<BooleanDataSource> remoteSourceProvider) {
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
