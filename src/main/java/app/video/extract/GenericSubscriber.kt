/*
 * Downloads a whole page and looks for an og:video meta value, plus an og:image value for a
 * thumbnail and a title element for the name. It emits one VideoData when the found URL is valid,
 * or an error otherwise. I/O failures become a generic "No url found" error. Any other throwable
 * is printed and passed to the emitter as it is. The connection is always disconnected in the
 * finally block.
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

/**
 * Extractor for simple websites.
 */
internal class GenericSubscriber(val link: String) : FlowableOnSubscribe<VideoData> {

    override fun subscribe(emitter: FlowableEmitter<VideoData>) {
        var response: String
        var downloadUrl = "No URL"
        var thumb = ""
        var encodedUrl: String
        val ts = System.currentTimeMillis()
        // The timestamp-based title is used when the page has no title element.
        var title = "MediaGrab_" + BindingUtils.formatTimestamp(ts)
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = URL(link).openConnection() as HttpURLConnection
            urlConnection.connect()
            val `in` = urlConnection.inputStream
            val reader = BufferedReader(InputStreamReader(`in`))
            val sb = StringBuilder()
            response = ""
            var line: String?
            while (true) {
                line = reader.readLine()
                if (line != null) {
                    response = line
                }
                if (line == null) {
                    break
                }
                // Lines are joined without separators, so the title and markers are searched in
                // one string of the whole page.
                sb.append(response)
            }
            response = sb.toString()
            if (response.contains("og:video\" content=\"")) {
                if (response.contains("<title>")) {
                    // 7 is the length of "<title>", so the title starts right after the opening
                    // tag.
                    title = response.substring(response.indexOf("<title>") + 7)
                    title = title.substring(0, title.indexOf("</title>"))
                }
                // 19 is the length of og:video" content=", so the URL runs from just after the
                // marker to the next quote.
                encodedUrl = response.substring(response.indexOf("og:video\" content=\"") + 19)
                downloadUrl = encodedUrl.substring(0, encodedUrl.indexOf("\""))
                // Turns HTML "&amp;" into "&", for example "a=1&amp;b=2" becomes "a=1&b=2".
                if (downloadUrl.contains("amp;")) {
                    downloadUrl = downloadUrl.replace("amp;", "")
                }
                if (!downloadUrl.contains("https")) {
                    downloadUrl = downloadUrl.replace("http", "https")
                }
                // The og:image marker is also 19 characters long. Without it, the video URL itself
                // serves as the thumbnail.
                if (response.contains("og:image\" content=\"")) {
                    thumb = response.substring(response.indexOf("og:image\" content=\"") + 19)
                    thumb = thumb.substring(0, thumb.indexOf("\""))
                } else {
                    thumb = downloadUrl
                }
            }
            // A page without the og:video marker keeps the "No URL" default, which fails this
            // check.
            if (URLUtil.isValidUrl(downloadUrl)) {
                emitter.onNext(VideoData(
                        "", downloadUrl,
                        title,
                        "mp4",
                        thumb, 0,
                        link, 1))
            } else {
                emitter.onError(Throwable("No url found"))
            }
        } catch (e: IOException) {
            emitter.onError(Throwable("No url found"))
        } catch (e: Throwable) {
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            urlConnection?.disconnect()
        }

    }
}
