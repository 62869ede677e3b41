package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Lifecycle hooks; each one receives the dialog it concerns.
 */
public interface DialogActions {
    void onDownload(BottomSheetDialog dialog);

    void onWatch(BottomSheetDialog dialog);

    void onClose(BottomSheetDialog dialog);
}
