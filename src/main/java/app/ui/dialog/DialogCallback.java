/*
 * Accept and reject callbacks, each handed the bottom sheet that triggered it.
 */
package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface DialogCallback {
    void onAccept(BottomSheetDialog dialog);

    void onReject(BottomSheetDialog dialog);
}
