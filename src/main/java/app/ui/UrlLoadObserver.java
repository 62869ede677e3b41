package app.ui;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import o.l.c.i_2;
import o.q.j_2;

public final class UrlLoadObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object kObject) {
    String it = (String) kObject;
    i_2.d(it, "it");
    // Values for which j_2.f is true are replaced with null, so they never reach loadUrl.
    if (j_2.f(it)) {
      it = null;
    }
    if (it != null) {
      WebView webView = fragment.webView;
      if (webView != null) {
        // Without a WebView the URL is dropped, not queued.
        webView.loadUrl(it);
        return;
      }
    }
  }

  public UrlLoadObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
