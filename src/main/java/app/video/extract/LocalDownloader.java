/*
 * Fallback Downloader whose resolve never emits a VideoData. After checking that link is non-null,
 * it returns a Flowable that fails at once with a Throwable saying no local downloader exists for
 * the link.
 */
package app.video.extract;

import app.cache.model.VideoData;

import downloader.api.Downloader;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDownloader implements Downloader {
    @Override
    public Flowable<VideoData> resolve(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        Throwable error = new Throwable("No local downloader for this link");
        Flowable<VideoData> errorFlowable = Flowable.error(error);
        Intrinsics.checkNotNullExpressionValue(errorFlowable, "Flowable.error(Throwable\u2026wnloader for this link\"))");
        return errorFlowable;
    }
}
