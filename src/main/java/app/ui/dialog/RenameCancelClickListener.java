/*
 * Dialog button handler that only asks AppUtil to hide the soft keyboard for the stored activity;
 * dismissing the dialog is left to the dialog itself.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.core.AppUtil;

public final class RenameCancelClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final AppUtil helper;

    public RenameCancelClickListener(AppUtil appUtil, Activity activity) {
        this.helper = appUtil;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.helper.hideKeyboard(this.activity);
    }
}
