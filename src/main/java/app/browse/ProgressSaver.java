package app.browse;

import app.cache.model.ProgressData;

/**
 * Completable body run on io from startDownload. It completes after the store call, or fails with
 * that call's exception.
 */
public final class ProgressSaver implements m.a.a.b.e_2 {
    public final ProgressData downloadInfo;
    public final DownloadController controller;

    public ProgressSaver(DownloadController controller, ProgressData downloadInfo) {
        this.controller = controller;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void a(m.a.a.b.c emitter) {
        try {
            this.controller.progressRepository.deleteProgress(this.downloadInfo);
            ((m.a.a.f.e.a.a.a_2) emitter).a();
        } catch (Exception error) {
            ((m.a.a.f.e.a.a.a_2) emitter).b(error);
        }
    }
}
