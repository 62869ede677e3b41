/*
 * Pager adapter for three fixed tabs, each fragment obtained from the injected FragmentFactory
 * according to its page position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.FragmentPagerAdapter;

import app.core.FragmentFactory;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final FragmentFactory fragmentFactory;

    public TabPagerAdapter(@NotNull FragmentManager fm, @NotNull FragmentFactory fragmentFactory) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
        // reaches the resumed state.
        super(fm, 1);
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages follow the bottom bar: 0 is the browser, 1 the progress list, 2 the saved videos.
        switch (position) {
            case 0:
                return fragmentFactory.createBrowserFragment();
            case 1:
                return fragmentFactory.createProgressFragment();
            // Position 2 lands here, as would any position beyond the three counted pages.
            default:
                return fragmentFactory.createVideoFragment();
        }
    }
}
