package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Button actions of the download sheet; each one receives the sheet.
 */
public interface DialogActions {
    void onDownload(BottomSheetDialog dialog);

    void onWatch(BottomSheetDialog dialog);

    void onClose(BottomSheetDialog dialog);
}
