/*
 * Handles a back press for the browser fragment. The WebView steps back through its history when
 * it can; otherwise an active search is cleared. Only when neither applies does the activity
 * finish.
 */
package app.ui;

import android.app.Activity;
import android.webkit.WebView;

import app.browse.BrowseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserBackTask implements Runnable {
  public final BrowserBackObserver outer;

  @Override
  public final void run() {
    WebView webView = outer.fragment.webView;
    if ((webView != null && webView.canGoBack())) {
      // The field is read again before goBack, and the null check keeps the call off a WebView
      // that has been cleared.
      webView = outer.fragment.webView;
      if (webView != null) {
        webView.goBack();
      }
    } else {
      BrowseViewModel browseViewModel = outer.fragment.browseViewModel;
      String key = "browserViewModel";
      if (browseViewModel != null) {
        if (browseViewModel.isSearching.get()) {
          outer.fragment.clearSearch();
        } else {
          Activity activity = outer.fragment.getActivity();
          if (activity != null) {
            activity.finish();
          }
        }
      } else {
        // Reached when browseViewModel was never assigned; it throws the uninitialized-property
        // error naming browserViewModel.
        Intrinsics.throwUninitializedPropertyAccessException(key);
        throw null;
      }
    }
  }

  public BrowserBackTask(BrowserBackObserver outer) {
    super();
    this.outer = outer;
  }
}
