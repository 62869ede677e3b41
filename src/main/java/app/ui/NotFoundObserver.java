package app.ui;

import android.app.Activity;

import k.q.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class NotFoundObserver<T> implements s_2 {
  public final BrowserFragment fragment;

  @Override
  public void a(Object kObject) {
    Boolean it = (Boolean) kObject;
    if (Intrinsics.areEqual(it, Boolean.TRUE)) {
      // When f() returns null, no dialog is shown, so the signal is lost.
      Activity activity = fragment.f();
      if (activity != null) {
        activity.runOnUiThread(new NotFoundDialogTask(this));
      }
    }
  }

  public NotFoundObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
