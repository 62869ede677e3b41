package app.core;

import androidx.fragment.app.Fragment;

/**
 * Creates the primary, secondary and tertiary fragments on demand.
 */
public interface FragmentFactory {
    Fragment createBrowserFragment();

    Fragment createVideoFragment();

    Fragment createProgressFragment();
}
