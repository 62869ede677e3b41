package app.ui;

import android.webkit.WebView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

public final class BrowserReloadObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object kObject) {
    Boolean it = (Boolean) kObject;
    // True clears the search query, false reloads the page, and null does nothing.
    if (it != null) {
      if (it.booleanValue()) {
        ObservableField searchQuery = BrowserFragment.getBrowseViewModel(fragment).searchQuery;
        // Reference check against the literal, so notifyChange() fires only when a different string object is
        // held.
        searchQuery.set("");
      } else {
        WebView webView = fragment.webView;
        if (webView != null) {
          webView.reload();
        }
      }
    }
  }

  public BrowserReloadObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
