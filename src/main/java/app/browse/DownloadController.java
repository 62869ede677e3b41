/*
 * Starts file downloads through the platform DownloadManager and keeps an observable list of their
 * progress for the UI. startDownload raises a persisted download counter, enqueues the request,
 * logs an analytics event, saves a ProgressData record on the io scheduler and passes the same
 * record to trackProgress. On every third download it may also show a rating dialog. trackProgress
 * subscribes a ProgressPoller and merges each update into progressInfos on the main thread. When
 * polling completes, it removes the entry and its stored record. compositeDisposable must be
 * assigned before trackProgress runs, and it holds every polling subscription.
 */
package app.browse;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.ralsavel.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.cache.api.ProgressStore;
import app.cache.model.ProgressData;
import app.cache.model.VideoData;
import app.core.BooleanPreference;
import app.core.FileUtils;
import app.core.IntPreference;
import app.core.IntentUtil;
import app.core.ItemNameProperty;
import app.core.PageNameProperty;
import app.core.SchedulerProvider;
import app.ui.dialog.RateAppCancelClickListener;
import app.ui.dialog.RateAppOkClickListener;
import app.util.BindingUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DownloadController extends BaseViewModel {
    public final DownloadManager downloadManager;
    /**
     * Property references handed to the two preference stores on each get and set: index 0 is
     * downloadsCount and index 1 is rateUsPressedOk.
     */
    public static final KProperty[] properties;
    /**
     * Not assigned in this class; trackProgress throws if it is still null, so the owner must set
     * it before any tracking starts.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Holds at most one entry per download id in normal use, because onNext replaces by id. It is
     * only changed from callbacks observed on the main thread, and being observable lets bound
     * views follow each add, set and remove.
     */
    public final ObservableList<ProgressData> progressInfos = new ObservableArrayList<>();
    public final FileUtils fileUtil;
    public final SchedulerProvider baseSchedulers;
    public final ProgressStore progressRepository;
    public final SharedPreferences preferences;
    public final IntentUtil intentUtil;
    /**
     * Persisted int, default 0, that counts startDownload calls with a non-null videoData; it
     * drives the every-third-download rating prompt.
     */
    public final ReadWriteProperty downloadsCountStore;
    /**
     * Persisted flag, default false, set to true by RateUsOkCallback so the rating prompt stops
     * appearing.
     */
    public final ReadWriteProperty rateUsPressedStore;

    static {
        KProperty[] propertyRefs = new KProperty[2];
        MutablePropertyReference1Impl downloadsCountRef = new MutablePropertyReference1Impl(DownloadController.class, "downloadsCount", "getDownloadsCount()I", 0);
        propertyRefs[0] = downloadsCountRef;
        MutablePropertyReference1Impl rateUsPressedOkRef = new MutablePropertyReference1Impl(DownloadController.class, "rateUsPressedOk", "getRateUsPressedOk()Z", 0);
        propertyRefs[1] = rateUsPressedOkRef;
        properties = propertyRefs;
    }

    public DownloadController(DownloadManager downloadManager, FileUtils fileUtil, SchedulerProvider baseSchedulers, ProgressStore progressRepository, SharedPreferences sharedPreferences, IntentUtil intentUtil) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(baseSchedulers, "baseSchedulers");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        Intrinsics.checkNotNullParameter(intentUtil, "intentUtil");
        this.downloadManager = downloadManager;
        this.fileUtil = fileUtil;
        this.baseSchedulers = baseSchedulers;
        this.progressRepository = progressRepository;
        this.preferences = sharedPreferences;
        this.intentUtil = intentUtil;
        this.downloadsCountStore = new IntPreference(sharedPreferences, ItemNameProperty.nameProperty, 0);
        this.rateUsPressedStore = new BooleanPreference(sharedPreferences, PageNameProperty.nameProperty, false);
    }

    /**
     * Kotlin no-argument callback given to RateAppOkClickListener; when invoked, it only records
     * that OK was pressed.
     */
    private final class RateUsOkCallback extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

        public RateUsOkCallback(VideoData videoData, Context context) {
            super(0);
        }

        @Override
        public kotlin.Unit invoke() {
            DownloadController controller = DownloadController.this;
            controller.rateUsPressedStore.setValue(controller, DownloadController.properties[1], Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Does nothing for a null videoData; otherwise the counter is updated first and the rest
     * depends on the download directory being available.
     */
    public final void startDownload(Context context, VideoData videoData) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (videoData != null) {
            ReadWriteProperty countStore = this.downloadsCountStore;
            KProperty[] propertyRefs = DownloadController.properties;
            // Read, add one, write back: a stored 2 becomes 3, and that new value is what the
            // rating check below reads.
            int count = ((Number) countStore.getValue(this, propertyRefs[0])).intValue() + 1;
            this.downloadsCountStore.setValue(this, propertyRefs[0], count);
            // If the directory neither exists nor can be created, the method ends here with
            // nothing enqueued, though the counter has already moved.
            if (this.fileUtil.downloadDirectory().exists() || this.fileUtil.downloadDirectory().mkdirs()) {
                StringBuilder fileNameBuilder = new StringBuilder("RalsaVel_");
                fileNameBuilder.append(BindingUtils.formatTimestamp(System.currentTimeMillis()));
                fileNameBuilder.append(".temp");
                String fileName = fileNameBuilder.toString();
                Uri downloadUri = Uri.parse(videoData.getDownloadUrl());
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                String directoryName = "RalsaVel";
                // The path is relative to the public Downloads directory, giving
                // Downloads/RalsaVel/RalsaVel_<time part>.temp.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, new File(directoryName, fileName).getPath());
                request.setTitle(videoData.getFileName());
                request.setDescription(videoData.getFileName());
                // The system notification stays visible while running and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.allowScanningByMediaScanner();
                // The returned id is what ProgressPoller later queries by, so it is stored in the
                // ProgressData below.
                long enqueue = this.downloadManager.enqueue(request);
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                Bundle bundle = new Bundle();
                // The analytics event carries the URL after BindingUtils.formatUrl, under the key
                // url.
                String urlValue = BindingUtils.formatUrl(videoData.getDownloadUrl());
                Intrinsics.checkNotNullParameter("url", "key");
                Intrinsics.checkNotNullParameter(urlValue, "value");
                bundle.putString("url", urlValue);
                analytics.logEvent("started_downloading", bundle);
                // A random UUID identifies the stored record, separate from the DownloadManager
                // id.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
                // Starts with 0 bytes downloaded and 0 total until the first poll reports real
                // sizes.
                ProgressData progressData = new ProgressData(uuid, enqueue, videoData, 0, 0);
                ProgressSaver progressSaver = new ProgressSaver(this, progressData);
                Completable saveCompletable = Completable.create(progressSaver);
                Scheduler ioScheduler = this.baseSchedulers.io();
                Scheduler mainThread = this.baseSchedulers.mainThread();
                // The save runs on io and reports on the main thread; success does nothing and
                // failure is printed. It is not awaited, so tracking starts at once.
                saveCompletable.subscribeOn(ioScheduler).observeOn(mainThread).subscribe(SaveCompleteAction.INSTANCE, SaveErrorConsumer.INSTANCE);
                trackProgress(progressData);
                // Ask for a rating on every third download, until the user has pressed OK.
                if (((Number) this.downloadsCountStore.getValue(this, DownloadController.properties[0])).intValue() % 3 == 0
                        && !((Boolean) this.rateUsPressedStore.getValue(this, DownloadController.properties[1])).booleanValue()) {
                    IntentUtil intentUtil = this.intentUtil;
                    RateUsOkCallback rateUsOkCallback = new RateUsOkCallback(videoData, context);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intentUtil, "intentUtil");
                    Intrinsics.checkNotNullParameter(rateUsOkCallback, "okClicked");
                    // The message comes from the remote config key rate_motivation_text, so it can
                    // change without an app update; OK runs the listener with the callback, Cancel
                    // uses the shared cancel listener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    String receiverName = "$this$getRateMotivationText";
                    AlertDialog.Builder title = builder.setTitle(R.string.rate_us_title);
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
                    Intrinsics.checkNotNullParameter(remoteConfig, receiverName);
                    String motivationText = remoteConfig.getString("rate_motivation_text");
                    Intrinsics.checkNotNullExpressionValue(motivationText, "getString(KEY_RATE_MOTIVATION)");
                    title.setMessage(motivationText).setPositiveButton(android.R.string.ok, new RateAppOkClickListener(rateUsOkCallback, intentUtil, context)).setNegativeButton(android.R.string.cancel, RateAppCancelClickListener.INSTANCE).show();
                }
            }
        }
    }

    /**
     * Polls one download and mirrors it in progressInfos. Emissions come from the poller's
     * computation-scheduler interval, and observeOn moves every list change onto the main thread.
     */
    public final void trackProgress(final ProgressData progressData) {
        String propertyName = "compositeDisposable";
        ProgressPoller progressPoller = new ProgressPoller<>(this, progressData);
        Observable<ProgressData> create = Observable.create(progressPoller);
        Intrinsics.checkNotNullExpressionValue(create, "Observable.create { emit\u2026             })\n        }");
        Scheduler ioScheduler = this.baseSchedulers.io();
        Observable<ProgressData> subscribedOn = create.subscribeOn(ioScheduler);
        Scheduler mainThread = this.baseSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        // When polling ends, drop the entry from the list and clear its stored progress.
        Action onComplete = new Action() {
            @Override
            public final void run() {
                // Linear search by downloadId; match stays null when no entry has that id.
                Iterator<ProgressData> iterator = DownloadController.this.progressInfos.iterator();
                ProgressData match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (match.downloadId != progressData.downloadId);
                // Cleanup only happens when an entry with this id is in the list, that is, after
                // at least one running update arrived.
                if (match != null) {
                    // The poller emits this very progressData instance, so the stored entry is the
                    // same object and removal by object finds it.
                    DownloadController.this.progressInfos.remove(progressData);
                    DownloadController controller = DownloadController.this;
                    ProgressRemover progressRemover = new ProgressRemover(controller, progressData);
                    Completable removeCompletable = Completable.create(progressRemover);
                    Scheduler workScheduler = controller.baseSchedulers.io();
                    Scheduler resultScheduler = controller.baseSchedulers.mainThread();
                    // The stored record is deleted on io; the outcome is observed on the main
                    // thread.
                    removeCompletable.subscribeOn(workScheduler).observeOn(resultScheduler).subscribe(EmptyAction.INSTANCE, ProgressErrorConsumer.INSTANCE);
                }
            }
        };
        // Replaces the entry with the same download id, or appends a new one.
        Consumer onNext = new Consumer() {
            @Override
            public void accept(Object obj) {
                // Example: with list [id 5], an update for id 5 replaces index 0 and an update for
                // id 7 is appended as index 1.
                ProgressData update = (ProgressData) obj;
                Iterator<ProgressData> iterator = DownloadController.this.progressInfos.iterator();
                ProgressData existing;
                do {
                    if (!iterator.hasNext()) {
                        existing = null;
                        break;
                    }
                    existing = iterator.next();
                } while (existing.downloadId != update.downloadId);
                if (existing != null) {
                    List<ProgressData> infos = DownloadController.this.progressInfos;
                    // Setting at the same index keeps list order and gives bindings an in-place
                    // change instead of a remove and add.
                    infos.set(infos.indexOf(existing), update);
                } else {
                    DownloadController.this.progressInfos.add(update);
                }
            }
        };
        // Polling errors are only printed. Completion runs the onComplete cleanup through
        // doOnComplete.
        Disposable lambdaObserver = subscribedOn.observeOn(mainThread, false, bufferSize).doOnComplete(onComplete).subscribe(onNext, ProgressErrorConsumer.INSTANCE);
        // Adding to the composite means disposing it stops every running poll together.
        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables != null) {
            disposables.add(lambdaObserver);
        } else {
            // Reached only when compositeDisposable was never assigned; the subscription has
            // already started at this point.
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
        }
    }
}
