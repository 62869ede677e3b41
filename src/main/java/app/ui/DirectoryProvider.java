/*
 * When called, returns the app-private directory named dirName from the fragment's activity, using
 * mode 0; call() needs an attached fragment.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DirectoryProvider<V> implements Callable {
  public final BrowserFragment fragment;

  public final String dirName;

  @Override
  public Object call() {
    return fragment.requireActivity().getDir(dirName, 0);
  }

  public DirectoryProvider(BrowserFragment fragment, String dirName) {
    this.fragment = fragment;
    this.dirName = dirName;
  }
}
