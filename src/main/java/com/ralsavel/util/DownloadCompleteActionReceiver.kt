/*
 * Reacts to a broadcast by reconciling the stored ProgressData records with DownloadManager's view
 * of those downloads. The DownloadManager and a Room ProgressDao over "videos.db" are created on
 * the first broadcast and kept in fields for later broadcasts on the same instance. Each broadcast
 * takes one snapshot of all records for each of two subscriptions. DownloadProbe deletes records
 * whose query throws. DownloadStatusChecker queries every tracked id and deletes finished or
 * failed records. For a successful download it moves the file through FileUtils and logs an
 * analytics event, and for a failed one it logs a failure event. completedIds keeps a download
 * from being handled twice by one receiver instance.
 */
package com.ralsavel.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.room.Room
import app.cache.dao.ProgressDao
import app.cache.model.ProgressData
import app.core.FileUtils
import com.ralsavel.data.local.room.AppDatabase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.util.BindingUtils
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DownloadCompleteActionReceiver : BroadcastReceiver() {

    var downloadManager: DownloadManager? = null
    var progressDao: ProgressDao? = null

    /**
     * These are the download ids this instance has already handled. They are checked before any
     * status handling, so a repeated broadcast cannot delete, move or report the same download
     * again.
     */
    val completedIds = HashSet<Long>()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return

        // The service and the DAO are built only when the fields are still null, so later
        // broadcasts on this instance reuse them.
        if (downloadManager == null) downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        if (progressDao == null) progressDao =
            Room.databaseBuilder(context, AppDatabase::class.java, "videos.db").build().progressDao()

        val fileUtils = FileUtils(context)

        // With no intent, the method returns before either subscription is made.
        if (intent == null || downloadManager == null || progressDao == null) return

        // Drops records whose download can no longer be queried
        progressDao!!
            .observeAll()
            .take(1)
            .subscribe(
                DownloadProbe<List<ProgressData>>(downloadManager!!, progressDao!!),
                ErrorConsumer.onFailure
            )

        // Handles tracked downloads that have finished or failed
        progressDao!!
            .observeAll()
            .take(1)
            .subscribe(
                DownloadStatusChecker<List<ProgressData>>(downloadManager!!, progressDao!!, fileUtils, context, this, intent),
                ErrorConsumer.onSuccess
            )
    }

    class DownloadProbe<T>(private val downloadManager: DownloadManager,
                           private val dao: ProgressDao) : Consumer<T> {
        /**
         * The cast holds because both subscriptions pass the list emitted by observeAll().
         */
        override fun accept(o: T) {
            (o as List<ProgressData>)
                .forEach { progress ->
                    try {
                        // Each record is queried on its own, and use closes the cursor. Only an
                        // exception from the query or from the cursor leads to deletion.
                        downloadManager.query(DownloadManager.Query().apply {
                            setFilterById(progress.downloadId)
                        }).use { it.moveToFirst() }
                    } catch (t: Throwable) {
                        dao.delete(progress)
                    }
                }
        }
    }

    class DownloadStatusChecker<T>(private val downloadManager: DownloadManager,
                                   private val dao: ProgressDao,
                                   private val fileUtils: FileUtils,
                                   private val context: Context,
                                   private val receiver: DownloadCompleteActionReceiver,
                                   intent: Intent) :
        Consumer<T> {

        override fun accept(o: T) {
            val progresses = o as List<ProgressData>

            downloadManager
                .query(DownloadManager.Query().apply {
                    // All tracked ids go into one query. For example, records with ids 5 and 9
                    // give a cursor with at most two rows, one per download DownloadManager still
                    // knows.
                    setFilterById(*progresses
                        .map { it.downloadId }
                        .toLongArray())
                })
                .apply {
                    // On an empty cursor, isAfterLast is true after this call, so the loop below
                    // does not run.
                    moveToFirst()

                    use {
                        while (!isAfterLast) {
                            val downloadId = getLong(getColumnIndex(DownloadManager.COLUMN_ID))

                            // Each row is matched back to its record by download id, and rows with
                            // no matching record are passed over.
                            val videoProgress = progresses.firstOrNull { it.downloadId == downloadId }
                            if (videoProgress != null) {
                                if (receiver.completedIds.contains(videoProgress.downloadId)) {
                                    // NOP
                                } else {
                                    // Any status other than successful or failed, such as pending,
                                    // running or paused, leaves the record for a later broadcast.
                                    when (getInt(getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                                        DownloadManager.STATUS_SUCCESSFUL -> {
                                            // The id is marked before the record is deleted and
                                            // the file is moved, so a re-entry for the same id is
                                            // skipped.
                                            receiver.completedIds.add(videoProgress.downloadId)
                                            dao.delete(videoProgress)

                                            val downloadedFile =
                                                Uri.parse(getString(getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                                                    ?.getPath()
                                                    ?.let { File(it) }
                                            // When the local URI yields no path, the record has
                                            // already been deleted and no event is logged.
                                            if (downloadedFile != null) {
                                                // The result of the move alone decides whether the
                                                // success or the failure event is logged.
                                                val isMoved = fileUtils.moveAndRescan(
                                                    context, downloadedFile, videoProgress.videoData.fileName, 0
                                                )

                                                if (isMoved) {
                                                    reportSuccess(receiver, videoProgress)
                                                } else {
                                                    reportFailure(receiver, videoProgress)
                                                }
                                            }
                                        }
                                        DownloadManager.STATUS_FAILED -> {
                                            // A failed download has its record removed and is
                                            // reported as a failure without any file being
                                            // touched.
                                            receiver.completedIds.add(videoProgress.downloadId)

                                            dao.delete(videoProgress)
                                            reportFailure(receiver, videoProgress)
                                        }
                                    }
                                }
                            }

                            // The cursor advances once per row, and the loop ends after the last
                            // row.
                            moveToNext()
                        }
                    }
                }
        }
    }

    /**
     * Both subscriptions use this class as their error callback. Kinds 0 and 1 cast the value to
     * Throwable, and any other kind throws NullPointerException.
     */
    class ErrorConsumer<T>(private val kind: Int) : Consumer<T> {
        companion object {
            val onFailure = ErrorConsumer<Any?>(0)
            val onSuccess = ErrorConsumer<Any?>(1)
        }

        override fun accept(o: T) {
            when (kind) {
                0 -> {
                    val it = o as Throwable
                }
                1 -> {
                    val it = o as Throwable
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        /**
         * Only the URL, passed through BindingUtils.formatUrl, is logged on success. Failure also logs the name.
         */
        fun reportSuccess(receiver: DownloadCompleteActionReceiver, videoProgress: ProgressData) {
            val firebaseAnalytics = Firebase.analytics
            val bundle = Bundle().apply {
                putString(
                    "url",
                    BindingUtils.formatUrl(videoProgress.videoData.downloadUrl)
                )
            }
            firebaseAnalytics.logEvent("finished_downloading", bundle)
        }

        fun reportFailure(receiver: DownloadCompleteActionReceiver, videoProgress: ProgressData) {
            val firebaseAnalytics = Firebase.analytics
            val bundle = Bundle().apply {
                putString(
                    "url",
                    BindingUtils.formatUrl(videoProgress.videoData.downloadUrl)
                )
                putString(
                    "name",
                    BindingUtils.formatUrl(videoProgress.videoData.fileName)
                )
            }
            firebaseAnalytics.logEvent("fail_downloading", bundle)
        }
    }
}
