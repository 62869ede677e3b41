package app.cache.api;

public final class TopPagesRepositoryFactory implements n.a.a {

    public final n.a.a<TopPagesSource> localSourceProvider;
    public final n.a.a<TopPagesSource> remoteSourceProvider;

    public TopPagesRepositoryFactory(n.a.a<TopPagesSource> localSourceProvider, n.a.a<TopPagesSource> remoteSourceProvider) {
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
