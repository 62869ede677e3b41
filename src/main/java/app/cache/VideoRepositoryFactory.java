/*
 * Builds a new VideoRepository on each get() call, taking a VideoDao from the given provider every
 * time.
 */
package app.cache;

import javax.inject.Provider;

import app.cache.dao.VideoDao;

public final class VideoRepositoryFactory implements Provider {

    public final Provider<VideoDao> videoDaoProvider;

    public VideoRepositoryFactory(Provider<VideoDao> videoDaoProvider) {
        this.videoDaoProvider = videoDaoProvider;
    }

    @Override
    public Object get() {
        return new VideoRepository(videoDaoProvider.get());
    }

}
