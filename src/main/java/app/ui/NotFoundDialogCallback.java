/*
 * Dialog callback where accepting and rejecting behave the same: each only dismisses the given
 * bottom sheet, so neither choice triggers any further action.
 */
package app.ui;

import app.ui.dialog.DialogCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NotFoundDialogCallback implements DialogCallback {
  @Override
  public void onAccept(BottomSheetDialog dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
  }

  @Override
  public void onReject(BottomSheetDialog dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
  }
}
