package app.cache.api;

public final class VideoInfoRepositoryFactory implements n.a.a {

    public final n.a.a<VideoInfoSource> localSourceProvider;
    public final n.a.a<VideoInfoSource> remoteSourceProvider;

    public VideoInfoRepositoryFactory(n.a.a<VideoInfoSource> localSourceProvider,
                                      n.a.a<VideoInfoSource> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public Object get() {
        VideoInfoSource localDataSource = this.localSourceProvider.get();
        VideoInfoSource remoteDataSource = this.remoteSourceProvider.get();
        return new VideoInfoRepository(localDataSource, remoteDataSource);
    }
}
