package app.ui;

public abstract class BaseFragment extends l.a.d.b {
  @Override
  public void Q() {
    G = true;
    // G is set first, then the hook that subclasses may override runs.
    onDestroyHook();
  }

  // Called from Q(); subclasses may override it.
  public void onDestroyHook() {
  }
}
