/*
 * Implements FragmentFactory by calling the no-argument constructor of the browser, video or
 * progress fragment class.
 */
package app.core;

import androidx.fragment.app.Fragment;

import app.ui.BrowserFragment;
import app.ui.ProgressFragment;
import app.ui.VideoFragment;

/**
 * Every call returns a new fragment.
 */
public final class FragmentFactoryImpl implements FragmentFactory {
    @Override
    public Fragment createBrowserFragment() {
        return new BrowserFragment();
    }

    @Override
    public Fragment createVideoFragment() {
        return new VideoFragment();
    }

    @Override
    public Fragment createProgressFragment() {
        return new ProgressFragment();
    }
}
