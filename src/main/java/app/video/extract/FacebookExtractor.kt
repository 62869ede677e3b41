/*
 * Resolves a link to VideoData by wrapping a FacebookSubscriber in a Flowable that buffers its
 * emissions.
 */
package app.video.extract

import app.cache.model.VideoData
import downloader.api.Downloader
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

class FacebookExtractor : Downloader {

    override fun resolve(link: String): Flowable<VideoData> =
            Flowable.create(FacebookSubscriber(link), BackpressureStrategy.BUFFER)
}
