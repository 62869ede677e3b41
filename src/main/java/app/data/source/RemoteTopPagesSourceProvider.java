package app.data.source;

import javax.inject.Provider;

import app.web.api.WebsiteService;

/**
 * Provide Config Data Source Interface
 * Whoever want to use Config implementation should inject this class and use Config Data Source Interface
 *
 */
public final class RemoteTopPagesSourceProvider implements Provider {
    public final Provider<WebsiteService> websiteServiceProvider;

    /**
     * Each get takes a WebsiteService from the provider and wraps it in a new RemoteTopPagesSource.
     */
    @Override
    public Object get() {
        WebsiteService websiteService = websiteServiceProvider.get();
        return new RemoteTopPagesSource(websiteService);
    }

    public RemoteTopPagesSourceProvider(Provider<WebsiteService> websiteServiceProvider) {
        this.websiteServiceProvider = websiteServiceProvider;
    }
}
