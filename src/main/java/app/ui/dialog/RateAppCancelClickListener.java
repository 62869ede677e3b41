package app.ui.dialog;

import android.content.DialogInterface;

public final class RateAppCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final RateAppCancelClickListener INSTANCE = new RateAppCancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        e.e.d.j.b.a.a(e.e.d.t.a.a).a("rate_app_cancel", null);
        // Logged first, then the dialog is closed explicitly.
        dialogInterface.dismiss();
    }
}
