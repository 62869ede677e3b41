package app.cache.api;

import app.cache.model.VideoData;

import m.a.a.b.g;

public interface VideoInfoSource {
    /**
     * Looks up video data for a page url, using the given cookie.
     */
    g<VideoData> getVideoInfo(String url, String cookie);
    void saveVideoInfo(VideoData videoData);
}
