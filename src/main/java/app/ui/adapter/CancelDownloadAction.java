/*
 * Cancels one download from its progress item. It logs a "canceled_downloading" analytics event
 * carrying the item's formatted download URL, then removes the download from the adapter's
 * DownloadManager by its id.
 */
package app.ui.adapter;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import app.cache.model.ProgressData;
import app.util.BindingUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelDownloadAction extends Lambda<Unit> implements Function1<ProgressData, Unit> {

    public final DownloadProgressAdapter adapter;

    public CancelDownloadAction(DownloadProgressAdapter adapter) {
        // Arity 1 for the Kotlin Lambda base, matching the single ProgressData argument of invoke.
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(ProgressData progressData) {
        ProgressData data = progressData;
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = new Bundle();
        String url = BindingUtils.formatUrl(data.videoData.getDownloadUrl());
        bundle.putString("url", url);
        analytics.logEvent("canceled_downloading", bundle);
        // This runs after the event is logged; DownloadManager.remove cancels the download and
        // deletes its partial or finished file.
        adapter.downloadManager.remove(data.downloadId);
        return Unit.INSTANCE;
    }
}
