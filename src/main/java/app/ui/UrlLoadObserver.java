package app.ui;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlLoadObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object kObject) {
    String it = (String) kObject;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    // Values for which StringsKt.isBlank is true are replaced with null, so they never reach loadUrl.
    if (StringsKt.isBlank(it)) {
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
