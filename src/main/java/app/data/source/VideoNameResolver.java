/*
 * Maps a resolved VideoData in the stream, accepting it only when its download link is a valid
 * URL, then setting originalUrl to the requested address and cleaning the title; otherwise it
 * throws, which fails the stream.
 */
package app.data.source;

import android.webkit.URLUtil;

import io.reactivex.rxjava3.functions.Function;

import app.cache.model.VideoData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoNameResolver<T, R> implements Function {
    public final String url;

    private VideoData resolve(VideoData videoData) throws Throwable {
        if (URLUtil.isValidUrl(videoData.getDownloadUrl())) {
            String originalUrl = this.url;
            Intrinsics.checkNotNullParameter(originalUrl, "<set-?>");
            videoData.originalUrl = originalUrl;
            String title = videoData.getTitle();
            Intrinsics.checkNotNullParameter(title, "$this$checkFileName");
            // Strip slashes from the title; use a timestamped name when nothing usable is left
            String fileName = StringsKt.replace(title, "/", "", false);
            if (StringsKt.isBlank(fileName)) {
                fileName = null;
            }
            // E.g. title "a/b" becomes "ab", while "//" leaves a blank string, so the title
            // becomes "Download_" plus the formatted current time.
            videoData.setTitle(fileName == null
                    ? new StringBuilder("Download_").append(app.util.BindingUtils.formatTimestamp(System.currentTimeMillis())).toString()
                    : fileName);
            return videoData;
        } else {
            throw new Throwable();
        }
    }

    public VideoNameResolver(String url) {
        this.url = url;
    }

    @Override
    public Object apply(Object in) throws Throwable {
        // The cast fails with ClassCastException for anything but VideoData.
        VideoData videoData = (VideoData) in;
        return this.resolve(videoData);
    }
}
