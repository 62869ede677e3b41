package app.data.source;

import app.cache.api.TopPagesSource;
import app.cache.model.PageData;
import app.web.api.WebsiteService;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation Config Data Source Interface
 *
 */
public final class ConfigRepository implements TopPagesSource {
    public final WebsiteService configService;

    /**
     * Nothing is stored here; each call asks configService.fetchDefaultWebsites() again.
     */
    @Override
    public Flowable<List<PageData>> getTopPages() {
        return configService.fetchDefaultWebsites();
    }

    public ConfigRepository(WebsiteService configService) {
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.configService = configService;
    }
}
