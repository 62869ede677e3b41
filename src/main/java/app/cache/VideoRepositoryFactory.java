package app.cache;

import app.cache.dao.VideoDao;

public final class VideoRepositoryFactory implements n.a.a {

    public final n.a.a<VideoDao> videoDaoProvider;

    /**
     * Keeps the provider, so each repository gets whatever the provider returns at that moment.
     */
    public VideoRepositoryFactory(n.a.a<VideoDao> videoDaoProvider) {
        this.videoDaoProvider = videoDaoProvider;
    }

    @Override
    public Object get() {
        return new VideoRepository(videoDaoProvider.get());
    }

}
