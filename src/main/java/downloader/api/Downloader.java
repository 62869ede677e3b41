package downloader.api;

import app.cache.model.VideoData;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Implement this interface always to create a new downloader.
 * Rxjava is used as async runner.
 */
public interface Downloader {
    /**
     * Turns a page link into an asynchronous stream of VideoData.
     */
    Flowable<VideoData> resolve(String link);
}
