package app.video.extract;

import app.cache.model.VideoData;

import downloader.api.Downloader;

import m.a.a.b.g;

import o.l.c.i_2;

/**
 * Fallback downloader: resolve never yields VideoData and always returns a stream built around a
 * "No local downloader" Throwable.
 */
public final class LocalDownloader implements Downloader {
    @Override
    public g<VideoData> resolve(String link) {
        i_2.e(link, "link");
        Throwable error = new Throwable("No local downloader for this link");
        int bufferSize = g.e_4;
        m.a.a.f.b.a.e_2 errorSupplier = new m.a.a.f.b.a.e_2<>(error);
        m.a.a.f.e.b.i_2<VideoData> errorFlowable = new m.a.a.f.e.b.i_2<>(errorSupplier);
        i_2.d(errorFlowable, "Flowable.error(Throwable\u2026wnloader for this link\"))");
        return errorFlowable;
    }
}
