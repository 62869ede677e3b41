package app.ui;

import android.app.Activity;

import k.q.s_2;

public final class BrowserBackObserver<T> implements s_2 {
  public final BrowserFragment fragment;

  @Override
  public void a(Object object) {
    // The value carries no data; each emission counts as one back press.
    Void value = (Void) object;
    Activity activity = fragment.f();
    if (activity != null) {
      activity.runOnUiThread(new BrowserBackTask(this));
    }
  }

  public BrowserBackObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
