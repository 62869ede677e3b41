/*
 * Wraps a video file with a name, reporting its size as readable text and building a thumbnail on
 * demand.
 */
package com.ralsavel.data.local.model

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore

import java.io.File
import java.text.DecimalFormat

data class LocalVideo(
    var file: File,
    var name: String
) {


    /**
     * Recomputed from file.length() on every read. Example: 1,572,864 bytes is over 1024*1024, so
     * it reads "1.5 MB"; 500 bytes gives "500 B".
     */
    var size: String = ""
        get() {
            val sizeMB = file.length().toDouble()
            val format = DecimalFormat("#.##")
            val sizeRounded =   if (sizeMB > 1024 * 1024) {
                format.format(sizeMB / (1024 * 1024)) + " MB"
            }else if (sizeMB > 1024) {
                format.format(sizeMB / 1024) + " KB"
            } else {
                format.format(sizeMB) + " B"
            }

            return sizeRounded

        }

    /**
     * Builds a new mini-size bitmap on each call; a null result is returned unchanged.
     */
    fun getThumbnail(): Bitmap? {
        return ThumbnailUtils.createVideoThumbnail(
            file.path,
            MediaStore.Images.Thumbnails.MINI_KIND
        )
    }
}
