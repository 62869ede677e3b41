package app.ui;

import android.app.Activity;

import com.ralsavel.data.local.model.RestrictedPage;

import androidx.lifecycle.Observer;

public final class RestrictedPageObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object object) {
    RestrictedPage page = (RestrictedPage) object;
    // When getActivity() returns null, no dialog is shown and the page is dropped.
    Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(new SiteNotSupportedDialogTask(this, page));
    }
  }

  public RestrictedPageObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
