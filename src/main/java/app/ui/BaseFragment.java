package app.ui;

import dagger.android.support.DaggerFragment;

public abstract class BaseFragment extends DaggerFragment {
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // super.onDestroyView is run first, then the hook that subclasses may override runs.
    onDestroyHook();
  }

  // Called from onDestroyView(); subclasses may override it.
  public void onDestroyHook() {
  }
}
