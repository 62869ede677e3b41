package app.ui;

import android.app.Activity;

import com.ralsavel.data.local.model.RestrictedPage;

import k.q.s_2;

public final class RestrictedPageObserver<T> implements s_2 {
  public final BrowserFragment fragment;

  @Override
  public void a(Object object) {
    RestrictedPage page = (RestrictedPage) object;
    // When f() returns null, no dialog is shown and the page is dropped.
    Activity activity = fragment.f();
    if (activity != null) {
      activity.runOnUiThread(new SiteNotSupportedDialogTask(this, page));
    }
  }

  public RestrictedPageObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
