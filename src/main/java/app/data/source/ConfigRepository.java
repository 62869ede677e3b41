package app.data.source;

import app.cache.api.TopPagesSource;
import app.cache.model.PageData;
import app.web.api.WebsiteService;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The top pages, as the backend's default websites.
 *
 */
public final class ConfigRepository implements TopPagesSource {
    public final WebsiteService websiteService;

    /**
     * Nothing is stored here; each call asks websiteService.fetchDefaultWebsites() again.
     */
    @Override
    public Flowable<List<PageData>> getTopPages() {
        return websiteService.fetchDefaultWebsites();
    }

    public ConfigRepository(WebsiteService websiteService) {
        Intrinsics.checkNotNullParameter(websiteService, "websiteService");
        this.websiteService = websiteService;
    }
}
