/*
 * File helpers for downloaded media: locating the download folder, renaming a file while keeping
 * the Android media index in step, and formatting byte counts. moveAndRescan renames within the
 * file's current folder. It then drops the old path's video entry from MediaStore and asks the
 * media scanner to index the new file.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileUtils {
    /**
     * The context is only null-checked and not stored; methods that need one take it as a
     * parameter.
     */
    public FileUtils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Downloads/RalsaVel in public external storage; this method does not create the directory.
     */
    public final File downloadDirectory(){
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "RalsaVel");
    }

    public final boolean moveAndRescan(
        Context context,
        File file,
        String newName,
        int counter
    ){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(newName, "newName");

        boolean result = false;

        // Slashes are removed so the name forms a single path segment under the file's current
        // parent.
        String safeName = StringsKt.replace(newName, "/", "", false);

        File dest = new File(file.getParent(), safeName);

        // An empty name returns false without touching the file. If the target exists, the call
        // retries with counter and a hyphen prefixed: renaming to clip.mp4 with counter 1 tries
        // 1-clip.mp4 next, then 2-1-clip.mp4, until a free name is found.
        if (!newName.isEmpty()) {
            if (dest.exists()) result = moveAndRescan(context, file, counter + "-" + safeName,
                counter + 1);
            else if (file.renameTo(dest)) {
                // The old path's index entry is removed before the new path is scanned.
                deleteFromMediaStore(context, file);
                broadCastMediaStore(context, dest);

                result = true;
            }
        }

        return result;
    }


    private void broadCastMediaStore(@NonNull Context context, @NonNull File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    private void deleteFromMediaStore(@NonNull Context context, @NonNull File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");

        ContentResolver contentResolver = context.getContentResolver();
        // Deletes video rows whose DATA column equals the old absolute path.
        contentResolver.delete(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.VideoColumns.DATA + "=?",
            new String[]{file.getAbsolutePath()});
    }

    /**
     * Uses 1024-byte units, strict greater-than thresholds and at most two decimals: 1024 gives
     * 1024 B, 1536 gives 1.5 KB, 2621440 gives 2.5 MB.
     */
    public static String formatSize(double size) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        if (size > 1024 * 1024) {
            return decimalFormat.format(((size / (1024 * 1024)))) + " MB";
        } else if (size > 1024) {
            return decimalFormat.format((size / 1024)) + " KB";
        } else {
            return decimalFormat.format(size) + " B";
        }
    }
}
