/*
 * A Robolectric test of the completion broadcast reaching the app after its own polling has
 * stopped with the activity: the finished temp file must take the video's name, the MediaStore
 * delete must carry the temp path, and the stored record must go. It reuses DownloadsTest's
 * helpers on an instance of that class to grant, open, download and read the record. It registers
 * MediaStoreRows under the MediaStore authority, so the receiver's delete lands there and removes
 * no row.
 */
package com.ralsavel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;

import app.cache.model.ProgressData;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceDownloadManager.class)
public class DownloadCompleteTest {
    /** The device's MediaStore as the receiver meets it: a delete of a path it has no row for removes 0 rows. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Holds the selection arguments of the last delete; volatile, so a write made on a
         * background thread is seen by the test thread.
         */
        static volatile String[] deleted;

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            deleted = selectionArgs;
            // Reports that no row matched, as the device does for a path that has no row.
            return 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void finishedTempFileTakesTheVideoNameAndItsRecordGoes() throws Exception {
        // The provider is registered before any activity is built, so every MediaStore call in the
        // test resolves to it.
        Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
        // A plain instance does not get @Before, so setUp is called by hand to get the shadow
        // download manager.
        DownloadsTest app = new DownloadsTest();
        app.setUp();
        app.grant();
        app.open();
        app.download();
        ProgressData record = app.record();
        // the in-app poller ends with the activity, so only the receiver acts below
        app.controller.pause().stop().destroy();
        // The request is looked up by the download id that the stored record keeps.
        ShadowDownloadManager.ShadowRequest request = shadowOf(app.downloads.getRequest(record.downloadId));
        File temp = new File(request.getDestination().getPath());
        // Three bytes stand for the downloaded content; the length check at the end shows they
        // were moved into the named file.
        Files.write(temp.toPath(), new byte[]{1, 2, 3});
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, record.downloadId));
        shadowOf(Looper.getMainLooper()).idle();

        // The final name is the VIDEO's "clip" plus "mp4", in the temp file's own folder.
        File named = new File(temp.getParentFile(), "clip.mp4");
        // The rename runs off the main thread, so this waits for its analytics event before
        // checking the files.
        DownloadsTest.waitFor(() -> "finished_downloading".equals(DownloadsTest.lastEvent()));
        assertFalse(temp.exists());
        assertEquals(3, named.length());
        // The receiver asks the MediaStore to drop the row for the temp file's absolute path.
        assertArrayEquals(new String[]{temp.getAbsolutePath()}, MediaStoreRows.deleted);
        assertEquals(0, app.stored().size());
    }
}
