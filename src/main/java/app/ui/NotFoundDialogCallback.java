package app.ui;

import app.ui.dialog.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accept and reject both just dismiss; neither acts on the choice.
 */
public final class NotFoundDialogCallback implements DialogCallback {
  @Override
  public void onAccept(e.e.b.d.i.d dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
  }

  @Override
  public void onReject(e.e.b.d.i.d dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
  }
}
