package app.ui.dialog;

/**
 * Lifecycle hooks; each one receives the dialog it concerns.
 */
public interface DialogActions {
    void onCancel(e.e.b.d.i.d dialog);

    void onDismiss(e.e.b.d.i.d dialog);

    void onShow(e.e.b.d.i.d dialog);
}
