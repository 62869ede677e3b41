package app.data.source;

import javax.inject.Provider;

import app.web.api.WebsiteService;

/**
 * Provide Config Data Source Interface
 * Whoever want to use Config implementation should inject this class and use Config Data Source Interface
 *
 */
public final class ConfigRepositoryProvider implements Provider {
    public final Provider<WebsiteService> websiteServiceProvider;

    /**
     * Each get takes a WebsiteService from the provider and wraps it in a new ConfigRepository.
     */
    @Override
    public Object get() {
        WebsiteService websiteService = websiteServiceProvider.get();
        return new ConfigRepository(websiteService);
    }

    public ConfigRepositoryProvider(Provider<WebsiteService> websiteServiceProvider) {
        this.websiteServiceProvider = websiteServiceProvider;
    }
}
