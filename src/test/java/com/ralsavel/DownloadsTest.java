/*
 * Robolectric tests of the download flow, from the download signal to the progress tab: the
 * request goes to DownloadManager, a ProgressData record is saved, and polling fills in the row
 * until the download ends. It also covers cancel, tracking again after a reopen, the storage
 * permission and the rating prompt. Each test opens MainActivity with open(), which picks out the
 * ProgressFragment, and feeds VIDEO through the main view model's downloadRequestSignal.
 * Background results are awaited with waitFor, which idles the main looper between sleeps.
 * DownloadCompleteTest calls these package-visible helpers on its own instance.
 */
package com.ralsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralsavel.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cache.model.ProgressData;
import app.cache.model.VideoData;
import app.ui.ProgressFragment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceDownloadManager.class)
public class DownloadsTest {
    /**
     * Its "clip" and "mp4" give the file name "clip.mp4" that the tests check.
     */
    static final VideoData VIDEO = new VideoData("v1", "http://127.0.0.1:8711/clip.mp4", "clip", "mp4", "", 0, "http://site/page");

    /**
     * Replaced by each open(); a test that reopens works on the newest activity.
     */
    ActivityController<MainActivity> controller;
    ProgressFragment fragment;
    ShadowDownloadManager downloads;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void downloadIsEnqueuedSavedPolledAndLeavesWhenDone() throws Exception {
        grant();
        open();
        download();

        // One download signal queues exactly one request.
        assertEquals(1, downloads.getRequestCount());
        ProgressData record = record();
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(record.downloadId));
        assertEquals("clip.mp4", request.getTitle().toString());
        File target = new File(request.getDestination().getPath());
        // The request writes into the app's download folder, under a .temp name until it
        // completes.
        assertEquals(fragment.downloadController.fileUtil.downloadDirectory(), target.getParentFile());
        assertTrue(target.getParentFile().isDirectory() && target.getName().endsWith(".temp"));
        assertEquals("started_downloading", lastEvent());

        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setBytesSoFar(512);
        request.setTotalSize(2048);
        View row = row();
        assertEquals("clip.mp4", ((TextView) row.findViewById(R.id.tvFileName)).getText().toString());
        // 512 of 2048 bytes is 512 * 100 / 2048 = 25 per cent, which is shown once a poll has read
        // the new figures.
        assertEquals(25, ((ProgressBar) row.findViewById(R.id.pbDownload)).getProgress());

        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // On success both the row and the stored record go.
        waitFor(() -> list().getAdapter().getItemCount() == 0 && stored().isEmpty());
        // Polling ends with the download: once a tick in flight has passed, no query follows.
        Thread.sleep(1500);
        int polls = ((DeviceDownloadManager) downloads).queries;
        Thread.sleep(2500);
        // 2.5 s covers more than two one-second polls, so an unchanged count shows that polling
        // has stopped.
        assertEquals(polls, ((DeviceDownloadManager) downloads).queries);
    }

    @Test
    public void cancelRemovesTheDownloadItsRowAndItsRecord() {
        grant();
        open();
        download();
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(record().downloadId));
        request.setStatus(DownloadManager.STATUS_RUNNING);

        row().findViewById(R.id.cancel_button).performClick();
        // Cancel removes the request from the download manager at once and logs its event; the row
        // and the record go after that.
        assertEquals(0, downloads.getRequestCount());
        assertEquals("canceled_downloading", lastEvent());
        waitFor(() -> list().getAdapter().getItemCount() == 0 && stored().isEmpty());
    }

    @Test
    public void storedDownloadsAreTrackedAgainWhenTheTabOpens() {
        grant();
        open();
        download();
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(record().downloadId));
        // Destroying the activity ends its polling, while the record stays in the repository.
        controller.pause().stop().destroy();

        request.setStatus(DownloadManager.STATUS_RUNNING);
        open();
        // A new activity reads the stored record back, and row() then waits until a poll has put
        // the download on screen again.
        assertEquals(1, stored().size());
        row();
    }

    @Test
    public void permissionIsAskedARefusalToastsAndAGrantStartsTheDownload() {
        open();
        // MainActivity asks once at start; the download asks again
        ShadowActivity.PermissionsRequest atStart = shadowOf(controller.get()).getLastRequestedPermission();
        download();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        // A different request object shows that the download asked for permission again, after the
        // one made at start.
        assertNotSame(atStart, asked);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Without the permission nothing is queued.
        assertEquals(0, downloads.getRequestCount());

        fragment.onRequestPermissionsResult(0, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A refusal shows the missing_permission toast and still queues nothing.
        assertEquals(controller.get().getString(R.string.missing_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads.getRequestCount());

        // The permission is granted on the application before the result arrives, as the system
        // would have granted it.
        grant();
        fragment.onRequestPermissionsResult(0, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The granted result runs the download that was held back, after the idle.
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void everyThirdDownloadAsksForARating() {
        grant();
        open();
        download();
        download();
        // Two downloads show no dialog; only the third does.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        download();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(controller.get().getString(R.string.rate_us_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button logs its event and opens the store page for this package.
        assertEquals("rate_app_ok", lastEvent());
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ralsavel", store.getDataString());
    }

    void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs what setup posted, so the pager's fragments exist before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ProgressFragment) {
                // Keeps the last ProgressFragment found; if none is found, fragment keeps the one
                // from an earlier open.
                fragment = (ProgressFragment) f;
            }
        }
    }

    /** What the download sheet's download action does. */
    void download() {
        // setValue must run on the main thread; the idle delivers the value to the fragment's
        // observers.
        controller.get().getMainViewModel().downloadRequestSignal.setValue(VIDEO);
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list() {
        return fragment.binding.recyclerView;
    }

    /** The first progress row, once a poll has put it on screen. */
    View row() {
        // Waits for exactly one row, so a duplicate row would fail the wait.
        waitFor(() -> list().getChildCount() == 1);
        return list().getChildAt(0);
    }

    /** The stored record of the first download, once the io thread has saved it. */
    ProgressData record() {
        waitFor(() -> !stored().isEmpty());
        return stored().get(0);
    }

    List<ProgressData> stored() {
        // blockingFirst blocks until the repository emits, and returns its first list.
        return fragment.downloadController.progressRepository.getProgressList().blockingFirst();
    }

    static String lastEvent() {
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance().getLoggedEvents();
        // Throws when no event has been logged, since get(-1) is out of range.
        return events.get(events.size() - 1).name;
    }

    /** Polls run once a second on a background thread: idle the main looper until the condition holds, 5 s at most. */
    static void waitFor(BooleanSupplier condition) {
        // 100 passes of 50 ms give the 5 s limit; each idle delivers whatever the poll thread has
        // posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test, so callers need no throws clause.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
