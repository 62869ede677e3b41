/*
 * Fetches the page at the given link and reads it line by line until the first line that holds an
 * og:video:url meta value. It then emits one VideoData built from that URL, or an error if no
 * usable URL was found. The finally block disconnects the connection in every outcome.
 */
package app.video.extract

import android.webkit.URLUtil
import app.cache.model.VideoData
import app.util.BindingUtils
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

internal class FacebookSubscriber(private val link: String) : FlowableOnSubscribe<VideoData> {

    override fun subscribe(emitter: FlowableEmitter<VideoData>) {
        var downloadUrl = "No URL"
        val ts = System.currentTimeMillis()
        // This timestamp name is kept unless the matching line also holds a title element.
        var filename = "facebook_" + BindingUtils.formatTimestamp(ts)
        var encodedUrl: String
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = URL(link).openConnection() as HttpURLConnection
            urlConnection.connect()
            val `in` = urlConnection.inputStream
            val reader = BufferedReader(InputStreamReader(`in`))
            var line = ""
            var returnValue: String?
            do {
                returnValue = reader.readLine()
                if (returnValue != null) {
                    line = returnValue
                }
                if (returnValue == null) {
                    break
                } else if (line.contains("og:video:url\" content=\"")) {
                    if (line.contains("<title>")) {
                        // 7 is the length of "<title>", and only a title on the same line as the
                        // video marker is used.
                        filename = line.substring(line.indexOf("<title>") + 7)
                        filename = filename.substring(0, filename.indexOf("</title>"))
                    }
                    // 23 is the length of the marker og:video:url" content=", so the value runs
                    // from just after it up to the next quote.
                    encodedUrl = line.substring(line.indexOf("og:video:url\" content=\"") + 23)
                    downloadUrl = encodedUrl.substring(0, encodedUrl.indexOf("\""))
                    // Turns HTML "&amp;" into "&", for example "a=1&amp;b=2" becomes "a=1&b=2".
                    if (downloadUrl.contains("amp;")) {
                        downloadUrl = downloadUrl.replace("amp;", "")
                    }
                    if (!downloadUrl.contains("https")) {
                        downloadUrl = downloadUrl.replace("http", "https")
                    }
                    break
                }
            } while (true)
            // The "No URL" default fails this check, so a page without the marker ends in onError.
            if (URLUtil.isValidUrl(downloadUrl)) {
                emitter.onNext(VideoData(
                        "", downloadUrl,
                        filename,
                        "mp4",
                        downloadUrl, 0,
                        link, 1))
            } else {
                emitter.onError(Throwable("No url found"))
            }
        } catch (e: IOException) {
            emitter.onError(Throwable("No url found"))
        } finally {
            urlConnection?.disconnect()
        }

    }
}
