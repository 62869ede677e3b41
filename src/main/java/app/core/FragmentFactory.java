package app.core;

import androidx.fragment.app.Fragment;

/**
 * Creates the browser, video and progress fragments on demand.
 */
public interface FragmentFactory {
    Fragment createBrowserFragment();

    Fragment createVideoFragment();

    Fragment createProgressFragment();
}
