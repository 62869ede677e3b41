package app.ui.dialog;

import android.view.View;

/**
 * Any click on the view closes the dialog given at construction.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final e.e.b.d.i.d dialog;

    public DismissClickListener(String str, e.e.b.d.i.d dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
