package app.web.api;

import com.ralsavel.data.local.model.PageUrl;

import app.cache.model.PageData;
import app.cache.model.VideoData;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Service to retrieve data from the app backend.
 */
public interface WebsiteService {

    /**
     * Posts the page URL to the backend and returns the video data for it.
     */
    @POST("link")
    Flowable<VideoData> postLink(@Body PageUrl pageUrl);

    /**
     * Fetches the list of default websites.
     */
    @GET("default_websites")
    Flowable<List<PageData>> fetchDefaultWebsites();

}
