/*
 * Shows or hides the soft keyboard from a nullable Boolean focus signal. True shows it on the
 * fragment's search input, false hides it for the whole activity, and null is ignored. Both paths
 * go through the fragment's appUtil, so that field must be set before any non-null value arrives.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.binding.ActivityWebBinding;
import app.core.AppUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object o) {
    Boolean it = (Boolean) o;
    if (it != null) {
      if (it.booleanValue()) {
        BrowserFragment browserFragment = fragment;
        // appUtil and binding must both be set; if either is null, throwUninitializedPropertyAccessException runs and the path throws.
        AppUtil appUtil = browserFragment.appUtil;
        if (appUtil != null) {
          ActivityWebBinding activityWebBinding = browserFragment.binding;
          if (activityWebBinding != null) {
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = activityWebBinding.searchInput;
            // Checks the not-null contract on the search view taken from the binding before it is
            // passed to showKeyboard.
            Intrinsics.checkNotNullExpressionValue(appCompatAutoCompleteTextView, "dataBinding.etSearch");
            appUtil.showKeyboard(appCompatAutoCompleteTextView);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("appUtil");
          throw null;
        }

      } else {
        BrowserFragment browserFragment = fragment;
        AppUtil appUtil = browserFragment.appUtil;
        if (appUtil != null) {
          // requireActivity throws IllegalStateException when the fragment is detached, so a false
          // value that arrives after detaching fails here.
          FragmentActivity activity = browserFragment.requireActivity();
          Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
          appUtil.hideKeyboard(activity);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("appUtil");
          throw null;
        }
      }
    }
  }

  public SearchFocusObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
