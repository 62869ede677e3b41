package app.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class NotFoundObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object kObject) {
    Boolean it = (Boolean) kObject;
    if (Intrinsics.areEqual(it, Boolean.TRUE)) {
      // When getActivity() returns null, no dialog is shown, so the signal is lost.
      Activity activity = fragment.getActivity();
      if (activity != null) {
        activity.runOnUiThread(new NotFoundDialogTask(this));
      }
    }
  }

  public NotFoundObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
