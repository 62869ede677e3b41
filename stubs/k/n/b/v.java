// Stand-in for fragment's FragmentPagerAdapter under its shrunk name k.n.b.v: the real androidx.fragment.app.FragmentPagerAdapter, whose getCount() is the subclass's c().
package k.n.b;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class v extends FragmentPagerAdapter {
    public v(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return c();
    }

    /** PagerAdapter.getCount(). */
    public abstract int c();
}
