/*
 * Supplies the system DownloadManager by asking the injected Application for the download service
 * on each get call.
 */
package app.di

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import javax.inject.Provider

class DownloadManagerFactory(
    val module: AppModule,
    private val applicationProvider: Provider<Application>
) : Provider<DownloadManager> {

    override fun get() = applicationProvider
            .get()
            .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
