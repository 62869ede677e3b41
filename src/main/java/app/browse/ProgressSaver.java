/*
 * Writes one ProgressData to the controller's progress store on whatever thread subscribes,
 * completing on success and turning any Exception into onError.
 */
package app.browse;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import app.cache.model.ProgressData;

public final class ProgressSaver implements CompletableOnSubscribe {
    public final ProgressData downloadInfo;
    public final DownloadController controller;

    public ProgressSaver(DownloadController controller, ProgressData downloadInfo) {
        this.controller = controller;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        try {
            this.controller.progressRepository.saveProgress(this.downloadInfo);
            emitter.onComplete();
        } catch (Exception error) {
            // In startDownload this error reaches SaveErrorConsumer, which prints it.
            emitter.onError(error);
        }
    }
}
