package app.web.api;

import com.ralsavel.data.local.model.PageUrl;

import app.cache.model.PageData;
import app.cache.model.VideoData;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import s.i0.f;
import s.i0.o_2;

/**
 * Service to retrieve data from the app backend.
 */
public interface WebsiteService {

    /**
     * Posts the page URL to the backend and returns the video data for it.
     */
    @o_2("link")
    Flowable<VideoData> postLink(@s.i0.a PageUrl pageUrl);

    /**
     * Fetches the list of default websites.
     */
    @f("default_websites")
    Flowable<List<PageData>> fetchDefaultWebsites();

}
