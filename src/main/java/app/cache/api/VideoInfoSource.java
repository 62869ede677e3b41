/*
 * Contract for fetching video data for a URL and cookie, and for saving it.
 */
package app.cache.api;

import app.cache.model.VideoData;

import io.reactivex.rxjava3.core.Flowable;

public interface VideoInfoSource {
    Flowable<VideoData> getVideoInfo(String url, String cookie);
    void saveVideoInfo(VideoData videoData);
}
