package app.browse;

import android.app.DownloadManager;
import android.database.Cursor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.cache.model.ProgressData;

/**
 * Observable source reporting byte progress for one DownloadManager id. It completes once the
 * download reaches a final state.
 */
public final class ProgressPoller<T> implements m.a.a.b.q_2<ProgressData> {
    public final ProgressData downloadInfo;
    public final DownloadController controller;

    public ProgressPoller(DownloadController controller, ProgressData downloadInfo) {
        this.controller = controller;
        this.downloadInfo = downloadInfo;
    }

    /**
     * Turns an interval error into normal completion; the throwable itself is dropped.
     */
    public static final class ErrorCallback<T> implements m.a.a.e.c {
        public final m.a.a.b.p_2 emitter;

        public ErrorCallback(m.a.a.b.p_2 emitter) {
            this.emitter = emitter;
        }

        @Override
        public void e(Object obj) {
            Throwable error = (Throwable) obj;
            ((m.a.a.f.e.d.b.a) this.emitter).b();
        }
    }

    // Polls the DownloadManager once a second until the download succeeds or fails.
    @Override
    public void a(final m.a.a.b.p_2<ProgressData> emitter) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        m.a.a.b.t scheduler = m.a.a.h.a.b_3;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The first check runs after 1 second, then every second on the h.a.b_3 scheduler.
        m.a.a.f.e.d.f interval = new m.a.a.f.e.d.f(Math.max(0L, 1L), Math.max(0L, 1L), timeUnit, scheduler);
        m.a.a.e.c statusCheck = new m.a.a.e.c() {
            @Override
            public void e(Object obj) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadInfo.downloadId);
                Cursor cursor = ProgressPoller.this.controller.downloadManager.query(query);
                // Assumes the query returns a row for this id and reads the first one.
                cursor.moveToFirst();
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                // 2 = running, 8 = successful, 16 = failed
                if (status != 2) {
                    // Any other status emits nothing and polling continues.
                    if (status == 8 || status == 16) {
                        ((m.a.a.f.e.d.b.a) emitter).b();
                    }
                } else {
                    // Byte counts are read with getInt, so they fit only while below 2^31.
                    int bytesSoFar = cursor.getInt(cursor.getColumnIndex("bytes_so_far"));
                    int totalSize = cursor.getInt(cursor.getColumnIndex("total_size"));
                    // The same ProgressData instance is mutated and re-emitted on every tick.
                    ProgressData progressData = downloadInfo;
                    progressData.bytesDownloaded = bytesSoFar;
                    progressData.bytesTotal = totalSize;
                    ((m.a.a.f.e.d.b.a) emitter).e(progressData);
                }
                cursor.close();
            }
        };
        ErrorCallback errorCallback = new ErrorCallback<>(emitter);
        interval.a(statusCheck, errorCallback);
    }
}
