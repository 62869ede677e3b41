/*
 * Resumes tracking for a batch of saved downloads by calling trackProgress on the given controller
 * for each ProgressData in the received list.
 */
package app.browse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import app.cache.model.ProgressData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressListConsumer<T> implements Consumer {
    public final DownloadController controller;

    public ProgressListConsumer(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object obj) {
        // The input must be a non-null List; an empty list starts no tracking.
        Iterable<ProgressData> iterable = (List) obj;
        Intrinsics.checkNotNullExpressionValue(iterable, "progressInfos");
        ArrayList arrayList = new ArrayList();
        for (ProgressData progressData : iterable) {
            this.controller.trackProgress(progressData);
            arrayList.add(Unit.INSTANCE);
        }
    }
}
