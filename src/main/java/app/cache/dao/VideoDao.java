package app.cache.dao;

import app.cache.model.VideoData;

import m.a.a.b.k_2;

public interface VideoDao {

    void insert(VideoData videoData);

    k_2 <VideoData> findByOriginalUrl(String url);

}
