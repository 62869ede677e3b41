/*
 * Positive-button handler: logs a rate_app_ok analytics event, runs the caller's onOkCallback,
 * then asks IntentUtil to start rating the app from the stored context.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import app.core.IntentUtil;

import kotlin.jvm.functions.Function0;

public final class RateAppOkClickListener implements DialogInterface.OnClickListener {
    public final IntentUtil appRater;
    public final Context context;
    public final Function0 onOkCallback;

    public RateAppOkClickListener(Function0 onOkCallback, IntentUtil intentUtil, Context context) {
        this.onOkCallback = onOkCallback;
        this.appRater = intentUtil;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("rate_app_ok", null);
        // The callback runs after logging and before rateApp, so the caller's work is done before
        // the rating flow is started.
        this.onOkCallback.invoke();
        this.appRater.rateApp(this.context);
    }
}
