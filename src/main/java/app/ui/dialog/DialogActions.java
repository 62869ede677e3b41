package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Lifecycle hooks; each one receives the dialog it concerns.
 */
public interface DialogActions {
    void onCancel(BottomSheetDialog dialog);

    void onDismiss(BottomSheetDialog dialog);

    void onShow(BottomSheetDialog dialog);
}
