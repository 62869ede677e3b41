/*
 * Turns one DownloadManager download into a stream of progress updates. A one-second interval
 * queries the download by id and emits the same ProgressData, updated in place, while it runs. The
 * stream completes when the download succeeds or fails, or when a poll throws.
 */
package app.browse;

import android.app.DownloadManager;
import android.database.Cursor;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.cache.model.ProgressData;

public final class ProgressPoller<T> implements ObservableOnSubscribe<ProgressData> {
    public final ProgressData downloadInfo;
    public final DownloadController controller;

    public ProgressPoller(DownloadController controller, ProgressData downloadInfo) {
        this.controller = controller;
        this.downloadInfo = downloadInfo;
    }

    /**
     * Turns any polling error into completion, so downstream sees a normal end and runs its
     * cleanup instead of an error path.
     */
    public static final class ErrorCallback<T> implements Consumer {
        public final ObservableEmitter emitter;

        public ErrorCallback(ObservableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void accept(Object obj) {
            Throwable error = (Throwable) obj;
            // The throwable is dropped here; only completion is signalled.
            this.emitter.onComplete();
        }
    }

    // Polls the DownloadManager once a second until the download succeeds or fails.
    @Override
    public void subscribe(final ObservableEmitter<ProgressData> emitter) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        // The first check runs after 1 second, then every second on the computation scheduler.
        Observable<Long> interval = Observable.interval(1L, 1L, timeUnit, scheduler);
        Consumer statusCheck = new Consumer() {
            @Override
            public void accept(Object obj) {
                // The cursor is expected to have a row for this id; the finally block closes it on
                // every path.
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadInfo.downloadId);
                Cursor cursor = ProgressPoller.this.controller.downloadManager.query(query);
                try {
                    cursor.moveToFirst();
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    // Pending or paused statuses emit nothing, so polling just continues until a
                    // later tick.
                    if (status != DownloadManager.STATUS_RUNNING) {
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                            emitter.onComplete();
                        }
                    } else {
                        int bytesSoFar = cursor.getInt(cursor.getColumnIndex("bytes_so_far"));
                        int totalSize = cursor.getInt(cursor.getColumnIndex("total_size"));
                        ProgressData progressData = downloadInfo;
                        // Mutates the shared instance that is also in progressInfos and was handed
                        // to the saver, then emits it again.
                        progressData.bytesDownloaded = bytesSoFar;
                        progressData.bytesTotal = totalSize;
                        emitter.onNext(progressData);
                    }
                } finally {
                    cursor.close();
                }
            }
        };
        ErrorCallback errorCallback = new ErrorCallback<>(emitter);
        // Ending or disposing the emitter disposes the interval, so polling stops with it.
        emitter.setDisposable(interval.subscribe(statusCheck, errorCallback));
    }
}
