package app.browse;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import app.cache.model.ProgressData;

/**
 * Completable body run on io when a download ends: it removes the download's record from the store,
 * or fails with the store's exception.
 */
public final class ProgressRemover implements CompletableOnSubscribe {
    public final ProgressData progressData;
    public final DownloadController controller;

    public ProgressRemover(DownloadController controller, ProgressData progressData) {
        this.controller = controller;
        this.progressData = progressData;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        try {
            this.controller.progressRepository.deleteProgress(this.progressData);
            emitter.onComplete();
        } catch (Exception error) {
            emitter.onError(error);
        }
    }
}
