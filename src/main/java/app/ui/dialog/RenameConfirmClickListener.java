/*
 * A dialog button handler that closes the keyboard of the given activity. It then passes the
 * stored EditText to a View.OnClickListener, so that listener can read what was typed.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import app.core.AppUtil;

/**
 * The helper runs first, then the listener receives the EditText as its view. The button index is
 * ignored.
 */
public final class RenameConfirmClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final AppUtil helper;
    public final View.OnClickListener listener;
    public final EditText text;

    public RenameConfirmClickListener(AppUtil appUtil, Activity activity, View.OnClickListener onClickListener, EditText editText) {
        this.helper = appUtil;
        this.activity = activity;
        this.listener = onClickListener;
        this.text = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.helper.hideKeyboard(this.activity);
        // The view passed on is the EditText, not the dialog's button.
        this.listener.onClick(this.text);
    }
}
