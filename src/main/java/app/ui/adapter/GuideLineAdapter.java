/*
 * Feeds a ViewPager2 with one GuidelineFragment per guideline entry, in list order. The page count
 * is the list size, and each page's fragment is built from the entry at its position.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.GuidelineFragment;

import com.ralsavel.data.local.model.GuideLineData;

import java.util.List;

public final class GuideLineAdapter extends FragmentStateAdapter{

    public final List<GuideLineData> guidelines;

    public GuideLineAdapter(@NonNull FragmentActivity activity, List<GuideLineData> guidelineData) {
        super(activity);
        // The list is kept by reference, so later changes to it change what the pager reads.
        guidelines = guidelineData;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return GuidelineFragment.getInstance(guidelines.get(position));
    }

    @Override
    public int getItemCount() {
        return guidelines.size();
    }
}
