/*
 * Completable source that saves one ProgressData through the controller's progressRepository when
 * subscribed. Success completes the emitter, and any Exception thrown by saveProgress goes to
 * onError instead of propagating, so subscribers see it as an ordinary failure.
 */
package app.browse;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import app.cache.model.ProgressData;

public final class RecordActionOnSubscribe implements CompletableOnSubscribe {
    public final DownloadController controller;
    public final ProgressData item;

    public RecordActionOnSubscribe(DownloadController controller, ProgressData item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        try {
            controller.progressRepository.saveProgress(item);
            emitter.onComplete();
        } catch (Exception exception) {
            emitter.onError(exception);
        }
    }
}
