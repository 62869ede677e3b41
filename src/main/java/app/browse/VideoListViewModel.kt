/*
 * Lists the download directory's files newest first, skips any whose name contains ".temp", and
 * publishes each remaining file as a LocalVideo in the observable videos field, replacing the
 * previous list.
 */
package app.browse

import androidx.databinding.ObservableField
import app.cache.api.ProgressStore
import app.core.FileUtils
import app.core.SchedulerProvider
import app.core.SingleLiveEvent
import com.ralsavel.data.local.model.LocalVideo
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File

class VideoListViewModel(
    val progressRepository: ProgressStore,
    val baseSchedulers: SchedulerProvider,
    val fileUtil: FileUtils
) : BaseViewModel() {

    @JvmField var subscription: Disposable? = null
    @JvmField val videos = ObservableField<List<LocalVideo>>()
    @JvmField val renameResult = SingleLiveEvent<Int>()

    /**
     * Casts both arguments to File and compares b's modification time before a's, so sorting with
     * it puts the latest file first; a non-File argument throws ClassCastException.
     */
    class LastModifiedComparator <T:Any?> :Comparator<T> {
        override fun compare(a: T, b: T): Int = compareValues((b as File).lastModified(), (a as File).lastModified())
    }

    /**
     * listFiles returns null when the directory is missing or unreadable, and that case publishes
     * an empty list.
     */
    fun loadVideos() {
        (fileUtil.downloadDirectory().listFiles()?.toList() ?: arrayListOf())
            .sortedWith(LastModifiedComparator<File>())
            .asSequence()
            .filter { !it.name.contains(".temp") }
            .map { LocalVideo(it, it.name) }
            .toList()
            .let {
                videos.set(it)
            }
    }
}
