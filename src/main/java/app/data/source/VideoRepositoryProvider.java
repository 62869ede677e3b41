package app.data.source;

import javax.inject.Provider;

import app.web.api.WebsiteService;

/**
 * Provide Video Data Source Interface
 * Whoever want to use Video implementation should inject this class and use Video Data Source Interface
 *
 */
public final class VideoRepositoryProvider implements Provider {
    public final Provider<WebsiteService> configServiceProvider;

    /**
     * configServiceProvider supplies the videoService of a new VideoRepository, and so a new
     * Platforms, on every get.
     */
    @Override
    public Object get() {
        WebsiteService configService = configServiceProvider.get();
        return new VideoRepository(configService);
    }

    public VideoRepositoryProvider(Provider<WebsiteService> configServiceProvider) {
        this.configServiceProvider = configServiceProvider;
    }
}
