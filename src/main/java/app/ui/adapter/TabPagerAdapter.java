package app.ui.adapter;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import k.n.b.v;

import app.core.FragmentFactory;

public final class TabPagerAdapter extends v {

    public final FragmentFactory fragmentFactory;

    public TabPagerAdapter(@NotNull FragmentManager fm, @NotNull FragmentFactory fragmentFactory) {
        super(fm, 1);
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public int c() {
        // The page count is fixed at three, whatever fragmentFactory holds.
        return 3;
    }
}
