/*
 * Provider that builds a new VideoInfoRepository on each get call; the map is held per instance,
 * so each new repository starts with an empty one.
 */
package app.cache.api;

import javax.inject.Provider;

public final class VideoInfoRepositoryFactory implements Provider {

    public final Provider<VideoInfoSource> localSourceProvider;
    public final Provider<VideoInfoSource> remoteSourceProvider;

    public VideoInfoRepositoryFactory(Provider<VideoInfoSource> localSourceProvider,
                                      Provider<VideoInfoSource> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public Object get() {
        VideoInfoSource localDataSource = this.localSourceProvider.get();
        VideoInfoSource remoteDataSource = this.remoteSourceProvider.get();
        // The local source is obtained before the remote one, in the constructor's argument order.
        return new VideoInfoRepository(localDataSource, remoteDataSource);
    }
}
