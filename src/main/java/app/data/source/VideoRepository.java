/*
 * Looks up video details for a page address. It picks a downloader by matching the address against
 * known platform keywords, falls back to the web service's postLink when that downloader fails,
 * and passes whichever result arrives through VideoNameResolver. Each repository owns its own
 * Platforms instance.
 */
package app.data.source;

import app.cache.api.VideoInfoSource;
import app.cache.model.VideoData;
import app.video.extract.Platforms;
import app.web.api.WebsiteService;

import com.ralsavel.data.local.model.PageUrl;

import downloader.api.Downloader;

import java.util.Objects;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implementation video Data Source Interface
 *
 */
public final class VideoRepository implements VideoInfoSource {
	public final WebsiteService videoService;
	public final Platforms platforms;

	public VideoRepository(WebsiteService videoService) {
		Intrinsics.checkNotNullParameter(videoService, "videoService");
		this.videoService = videoService;
		this.platforms = new Platforms();
	}

	@Override
	public Flowable<VideoData> getVideoInfo(final String url, final String cookie) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(cookie, "cookie");
		Objects.requireNonNull(platforms);
		Intrinsics.checkNotNullParameter(url, "link");
		// Pick the first platform whose domain occurs in the link
		Platforms.Platform[] candidates = Platforms.Platform.values();
		int index = 0;
		Platforms.Platform platform;
		while (true) {
			// Only the first three entries of Platform.values() are tried, in declaration order,
			// and the keyword test is case-sensitive.
			if (index >= 3) {
				platform = null;
				break;
			}
			platform = candidates[index];
			if (StringsKt.contains(url, platform.urlKeyword, false)) {
				break;
			}
			index++;
		}
		Downloader downloader;
		// No match, or a match with no downloader, falls back to the EMPTY platform's downloader.
		if (platform == null || (downloader = platform.downloader) == null) {
			downloader = Platforms.Platform.EMPTY.downloader;
		}
		Flowable<VideoData> call = downloader.resolve(url);
		// On failure ask the web service for the video instead
		Function fallback = new Function() {
			@Override
			public Object apply(Object in) {
				return VideoRepository.this.videoService.postLink(new PageUrl(url, cookie));
			}
		};
		Objects.requireNonNull(call);
		// The fallback sits before map, so results from both sources go through the name check,
		// and a failure thrown by VideoNameResolver is not caught by onErrorResumeNext.
		Flowable<VideoData> result = call.onErrorResumeNext(fallback).map(new VideoNameResolver<>(url));
		Intrinsics.checkNotNullExpressionValue(result, "platforms.getVid\u2026          }\n            }");
		return result;
	}

	@Override
	public void saveVideoInfo(VideoData videoData) {
		Intrinsics.checkNotNullParameter(videoData, "videoData");
	}
}
