package app.ui;

import app.ui.dialog.DialogCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import o.l.c.i_2;

/**
 * Accept and reject both just dismiss; neither acts on the choice.
 */
public final class NotFoundDialogCallback implements DialogCallback {
  @Override
  public void onAccept(BottomSheetDialog dialog) {
    i_2.e(dialog, "dialog");
    dialog.dismiss();
  }

  @Override
  public void onReject(BottomSheetDialog dialog) {
    i_2.e(dialog, "dialog");
    dialog.dismiss();
  }
}
