/*
 * Describes one downloadable video: a download link, title, extension, poster, duration and the
 * page address it came from, with Gson mapping the annotated fields from JSON keys such as
 * download_link. The full constructor rejects null for every string argument. A second constructor
 * takes a bit mask that swaps chosen arguments for defaults before delegating, and the no-arg
 * constructor sets all seven bits. getFileName builds the saved name from the title and extension.
 * Only the title has a setter; id and originalUrl are public and written directly.
 */
package app.cache.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoData {
	public String id;
	@SerializedName("download_link")
	private String downloadUrl;
	@SerializedName("title")
	private String title;
	@SerializedName("ext")
	private String ext;
	@SerializedName("poster")
	private String poster;
	@SerializedName("duration")
	private int duration;
	public String originalUrl;


	// region Getter and Setter
	public final String getId() {
		return id;
	}

	public final String getOriginalUrl() {
		return originalUrl;
	}

	public final String getDownloadUrl() {
		return downloadUrl;
	}

	public final int getDuration() {
		return duration;
	}

	public final String getExt() {
		return ext;
	}

	/**
	 * With ext "mp4" and title "clip" this gives "clip.mp4"; a blank ext such as "  " leaves just
	 * "clip", with no trailing dot.
	 */
	public final String getFileName() {
		return !StringsKt.isBlank(this.ext) ? this.title + "." + this.ext : this.title;
	}

	public final String getPoster() {
		return poster;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		this.title = title;
	}

	public VideoData(String id, String downloadUrl, String title, String ext, String poster, int duration, String originalUrl) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(ext, "ext");
		Intrinsics.checkNotNullParameter(poster, "poster");
		Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");
		this.id = id;
		this.downloadUrl = downloadUrl;
		this.title = title;
		this.ext = ext;
		this.poster = poster;
		this.duration = duration;
		this.originalUrl = originalUrl;
	}

	// Each set bit of mask replaces the matching argument with its default value
	public VideoData(String id, String downloadUrl, String title, String ext, String poster, int duration, String originalUrl, int  mask) {
		// Bits 1 through 0x40 follow the argument order; e.g. mask 0x21 replaces id with a new
		// random UUID and duration with 0, and keeps the other five arguments.
		this((mask & 1) != 0 ? UUID.randomUUID().toString() : id,
				(mask & 2) != 0 ? "" : downloadUrl,
				(mask & 4) != 0 ? "" : title,
				(mask & 8) != 0 ? "" : ext,
				(mask & 0x10) != 0 ? "" : poster,
				(mask & 0x20) != 0 ? 0 : duration,
				(mask & 0x40) != 0 ? "" : originalUrl);
	}

	public VideoData() {
		// 127 sets all seven bits, so every null passed here is replaced before the full
		// constructor's null checks run, giving a random id, empty strings and duration 0.
		this(null, null, null, null, null, 0, null, 127);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof VideoData)) return false;

		VideoData that = (VideoData) other;
		return Intrinsics.areEqual(this.id, that.id) &&
				Intrinsics.areEqual(this.downloadUrl, that.downloadUrl) &&
				Intrinsics.areEqual(this.title, that.title) &&
				Intrinsics.areEqual(this.ext, that.ext) &&
				Intrinsics.areEqual(this.poster, that.poster) &&
				this.duration == that.duration &&
				Intrinsics.areEqual(this.originalUrl, that.originalUrl);
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (downloadUrl != null ? downloadUrl.hashCode() : 0);
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (ext != null ? ext.hashCode() : 0);
		result = 31 * result + (poster != null ? poster.hashCode() : 0);
		// The int duration is mixed in directly, while null strings count as 0.
		result = 31 * result + duration;
		result = 31 * result + (originalUrl != null ? originalUrl.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("VideoData(id=").append(this.id);
		sb.append(", downloadUrl=").append(this.downloadUrl);
		sb.append(", title=").append(this.title);
		sb.append(", ext=").append(this.ext);
		sb.append(", poster=").append(this.poster);
		sb.append(", duration=").append(this.duration);
		sb.append(", originalUrl=").append(this.originalUrl).append(")");
		return sb.toString();
	}
}
