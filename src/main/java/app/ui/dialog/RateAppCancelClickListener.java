/*
 * Negative-button handler: logs a rate_app_cancel analytics event with no parameters, then
 * dismisses the dialog that reported the click.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class RateAppCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so this one shared instance can serve any dialog.
     */
    public static final RateAppCancelClickListener INSTANCE = new RateAppCancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("rate_app_cancel", null);
        dialogInterface.dismiss();
    }
}
