/*
 * Declares saving one VideoData row and a lookup by original URL that may find none.
 */
package app.cache.dao;

import app.cache.model.VideoData;

import io.reactivex.rxjava3.core.Maybe;

public interface VideoDao {

    void insert(VideoData videoData);

    Maybe<VideoData> findByOriginalUrl(String url);

}
