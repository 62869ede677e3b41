package app.cache;

import java.util.Objects;

import app.cache.api.VideoInfoSource;
import app.cache.dao.VideoDao;
import app.cache.model.VideoData;

import m.a.a.b.g;
import m.a.a.b.k_2;

public final class VideoRepository implements VideoInfoSource {

    public final VideoDao videoDao;

    public VideoRepository(VideoDao videoDao) {
        this.videoDao = videoDao;
    }

    @Override
    public void saveVideoInfo(VideoData videoData) {
        videoDao.insert(videoData);
    }

    /**
     * The cookie argument is unused. The lookup goes by url alone.
     */
    @Override
    public g<VideoData> getVideoInfo(String url, String cookie) {
        k_2<VideoData> maybe = videoDao.findByOriginalUrl(url);
        // Throws NullPointerException if the DAO hands back null instead of a source.
        Objects.requireNonNull(maybe);
        g flowable;
        // sources that can turn into a Flowable directly do so; others are wrapped
        if (maybe instanceof m.a.a.f.c.b) {
            flowable = ((m.a.a.f.c.b) maybe).e();
        } else {
            flowable = new m.a.a.f.e.c.b(maybe);
        }
        return flowable;
    }

}
