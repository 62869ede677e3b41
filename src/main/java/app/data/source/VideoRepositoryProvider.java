package app.data.source;

import javax.inject.Provider;

import app.web.api.WebsiteService;

/**
 * Provide Video Data Source Interface
 * Whoever want to use Video implementation should inject this class and use Video Data Source Interface
 *
 */
public final class VideoRepositoryProvider implements Provider {
    public final Provider<WebsiteService> websiteServiceProvider;

    /**
     * websiteServiceProvider supplies the videoService of a new VideoRepository, and so a new
     * Platforms, on every get.
     */
    @Override
    public Object get() {
        WebsiteService websiteService = websiteServiceProvider.get();
        return new VideoRepository(websiteService);
    }

    public VideoRepositoryProvider(Provider<WebsiteService> websiteServiceProvider) {
        this.websiteServiceProvider = websiteServiceProvider;
    }
}
