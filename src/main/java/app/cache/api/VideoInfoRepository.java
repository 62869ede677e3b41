/*
 * Fetches video information from the remote source and records each result in the local source and
 * in an in-memory map keyed by page URL. Reads go to the remote source only. Each emitted item is
 * stamped with the requested URL before it is saved, so the stored record and its map key agree.
 * Explicit saves write to the remote source, then the local source, then the map.
 */
package app.cache.api;

import app.cache.model.VideoData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoRepository implements VideoInfoSource {

    public final VideoInfoSource localSource;
    public final VideoInfoSource remoteSource;
    /**
     * Insertion-ordered map from page URL to the latest VideoData; a repeated URL overwrites the
     * earlier entry, and this class never removes entries.
     */
    public Map<String, VideoData> cache;

    public VideoInfoRepository(VideoInfoSource localDataSource, VideoInfoSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.localSource = localDataSource;
        this.remoteSource = remoteDataSource;
        this.cache = new LinkedHashMap();
    }

    @Override
    public void saveVideoInfo(VideoData videoData) {
        Intrinsics.checkNotNullParameter(videoData, "videoData");
        // If the remote save throws, neither the local store nor the map is updated, because the
        // writes run in this order.
        remoteSource.saveVideoInfo(videoData);
        localSource.saveVideoInfo(videoData);
        cache.put(videoData.originalUrl, videoData);
    }

    @Override
    public Flowable<VideoData> getVideoInfo(String url, String cookie) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        return getRemoteVideoInfo(url, cookie);
    }

    public final Flowable<VideoData> getRemoteVideoInfo(final String url, String cookie) {
        Flowable<VideoData> remoteFlow = remoteSource.getVideoInfo(url, cookie);
        // stores the requested url on each result, then saves and caches it
        Consumer onNext = new Consumer() {
            @Override
            public void accept(Object o1) {
                VideoData videoInfo = (VideoData) o1;
                String requestUrl = url;
                Objects.requireNonNull(videoInfo);
                Intrinsics.checkNotNullParameter(requestUrl, "<set-?>");
                // Replaces any originalUrl the remote source set, so the record saved locally
                // carries the same URL as its map key.
                videoInfo.originalUrl = requestUrl;
                localSource.saveVideoInfo(videoInfo);
                cache.put(url, videoInfo);
            }
        };
        // The side effects run only while a subscriber receives items, once per item per
        // subscription; with no subscriber, nothing is saved.
        Flowable<VideoData> result = remoteFlow.doOnNext(onNext);
        Intrinsics.checkNotNullExpressionValue(result, "remoteDataSource.getVide\u2026= videoInfo\n            }");
        return result;
    }

}
