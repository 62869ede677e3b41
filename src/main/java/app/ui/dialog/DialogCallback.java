package app.ui.dialog;

/**
 * Called with the dialog on accept or reject.
 */
public interface DialogCallback {
    void onAccept(e.e.b.d.i.d dialog);

    void onReject(e.e.b.d.i.d dialog);
}
