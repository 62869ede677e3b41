/*
 * Turns each back signal from a LiveData into a BrowserBackTask run on the activity's UI thread;
 * when the fragment has no activity, the signal is dropped.
 */
package app.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

public final class BrowserBackObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object object) {
    Void value = (Void) object;
    Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(new BrowserBackTask(this));
    }
  }

  public BrowserBackObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
