/*
 * Implements VideoInfoSource on top of a VideoDao: saving inserts the VideoData, and a lookup
 * searches by original URL only. The DAO's Maybe is checked for null and then turned into a
 * Flowable. That Flowable emits the matching row once and completes, or completes without emitting
 * when no row matches.
 */
package app.cache;

import java.util.Objects;

import app.cache.api.VideoInfoSource;
import app.cache.dao.VideoDao;
import app.cache.model.VideoData;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

public final class VideoRepository implements VideoInfoSource {

    public final VideoDao videoDao;

    public VideoRepository(VideoDao videoDao) {
        this.videoDao = videoDao;
    }

    @Override
    public void saveVideoInfo(VideoData videoData) {
        videoDao.insert(videoData);
    }

    @Override
    public Flowable<VideoData> getVideoInfo(String url, String cookie) {
        Maybe<VideoData> maybe = videoDao.findByOriginalUrl(url);
        Objects.requireNonNull(maybe);
        Flowable<VideoData> flowable = maybe.toFlowable();
        return flowable;
    }

}
