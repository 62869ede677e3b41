/*
 * Records how far one download has got: an id, a long download id, the video being fetched and the
 * byte counts so far and in total. The id and the video must be non-null on construction, but all
 * fields stay public and can be changed afterwards. formatProgress renders the two byte counts as
 * sizes through FileUtils, joined by a slash. equals and hashCode compare all five fields,
 * including the nested VideoData through its own equals.
 */
package app.cache.model;

import app.core.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressData {
	public String id;
	public long downloadId;
	public VideoData videoData;
	public int bytesDownloaded;
	public int bytesTotal;

	public ProgressData(String id, long downloadId, VideoData videoData, int bytesDownloaded, int bytesTotal) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(videoData, "videoData");
		this.id = id;
		this.downloadId = downloadId;
		this.videoData = videoData;
		this.bytesDownloaded = bytesDownloaded;
		this.bytesTotal = bytesTotal;
	}

	public final String getId() {
		return id;
	}

	public final long getDownloadId() {
		return downloadId;
	}

	public final VideoData getVideoData() {
		return videoData;
	}

	public final int getBytesDownloaded() {
		return bytesDownloaded;
	}

	public final int getBytesTotal() {
		return bytesTotal;
	}

	/**
	 * The downloaded size comes first, so the text reads as part over whole.
	 */
	public final String formatProgress() {
		return FileUtils.formatSize(bytesDownloaded) + "/" + FileUtils.formatSize(bytesTotal);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ProgressData)) return false;

		ProgressData that = (ProgressData) other;
		return Intrinsics.areEqual(this.id, that.id) &&
				this.downloadId == that.downloadId &&
				Intrinsics.areEqual(this.videoData, that.videoData) &&
				this.bytesDownloaded == that.bytesDownloaded &&
				this.bytesTotal == that.bytesTotal;
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		long j = this.downloadId;
		// Folds the 64-bit id into an int by XOR of its high and low halves; e.g. downloadId
		// 1L<<32 gives (2^32 ^ 1) cast to int, which is 1.
		result = 31 * result + ((int) (j ^ (j >>> 32)));
		result = 31 * result + (videoData != null ? videoData.hashCode() : 0);
		result = 31 * result + bytesDownloaded;
		result = 31 * result + bytesTotal;
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ProgressData(id=").append(this.id);
		sb.append(", downloadId=").append(this.downloadId);
		sb.append(", videoData=").append(this.videoData);
		sb.append(", bytesDownloaded=").append(this.bytesDownloaded);
		sb.append(", bytesTotal=").append(this.bytesTotal).append(")");
		return sb.toString();
	}
}
