package downloader.api;

import app.cache.model.VideoData;

import m.a.a.b.g;

/**
 * Implement this interface always to create a new downloader.
 * Rxjava is used as async runner.
 */
public interface Downloader {
    /**
     * Turns a page link into an asynchronous stream of VideoData.
     */
    g<VideoData> resolve(String link);
}
