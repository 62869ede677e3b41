/*
 * Opens GuidelineActivity in Robolectric with a TutorialType extra and steps through its pager,
 * checking the page index, each page's title and which of the previous, next and finish buttons
 * show. Leaving by the last page's button or by the close icon must write a per-type flag to the
 * default shared preferences and finish the activity. Helpers read the shown page's binding
 * through the fragment tag the pager gives its pages.
 */
package com.ralsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.IndicatorPagerBinding;
import app.binding.PageItemBinding;
import app.model.type.TutorialType;

import com.ralsavel.ui.main.activity.GuidelineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @Test
    public void nextAndPreviousMoveThePagesAndTheLastPageButtonSavesTheTwitterFlag() {
        GuidelineActivity tutorial = open(TutorialType.TWITTER);
        IndicatorPagerBinding pager = (IndicatorPagerBinding) tutorial.getBinding();
        assertPage(tutorial, 0, R.string.guideline_twitter_1);
        assertEquals(View.INVISIBLE, pager.prevButton.getVisibility());

        // The twitter tutorial has three pages, 0 to 2: next, back, then next twice reaches the
        // last one.
        click(pager.nextButton);
        assertPage(tutorial, 1, R.string.guideline_twitter_2);
        click(pager.prevButton);
        assertPage(tutorial, 0, R.string.guideline_twitter_1);
        click(pager.nextButton);
        click(pager.nextButton);
        assertPage(tutorial, 2, R.string.guideline_twitter_3);
        // On the last page the finish button takes the place of next.
        assertEquals(View.VISIBLE, pager.finishButton.getVisibility());
        assertEquals(View.INVISIBLE, pager.nextButton.getVisibility());

        click(pager.finishButton);
        assertTrue(prefs().getBoolean("wasTwitterTutorialShown", false));
        // Only the flag of the opened type is written; the general flag still reads as its default
        // false.
        assertFalse(prefs().getBoolean("wasGeneralTutorialShown", false));
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void theCloseIconSavesTheGeneralFlagAndALastPageWithoutImageHidesIt() {
        GuidelineActivity tutorial = open(TutorialType.GENERAL);
        IndicatorPagerBinding pager = (IndicatorPagerBinding) tutorial.getBinding();
        // The first general page shows its icon, while the fourth and last page has no image, so
        // its icon view is gone.
        assertEquals(View.VISIBLE, page(tutorial).mIcon.getVisibility());
        // Three taps from page 0 reach page 3.
        for (int i = 0; i < 3; i++) click(pager.nextButton);
        assertPage(tutorial, 3, R.string.guideline_general_4);
        assertEquals(View.GONE, page(tutorial).mIcon.getVisibility());

        click(pager.closeIcon);
        assertTrue(prefs().getBoolean("wasGeneralTutorialShown", false));
        assertTrue(tutorial.isFinishing());
    }

    private static GuidelineActivity open(TutorialType type) {
        // The type travels as a serializable extra keyed by TutorialType's class name, the same
        // key the settings test reads back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuidelineActivity.class)
                .putExtra(TutorialType.class.getName(), type);
        GuidelineActivity activity = Robolectric.buildActivity(GuidelineActivity.class, intent).setup().get();
        // Runs tasks posted during setup, so callers can read the pager and its first page
        // straight away.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View button) {
        button.performClick();
        // Runs whatever the click posted to the main looper before the caller asserts on the page
        // or the buttons.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PageItemBinding page(GuidelineActivity tutorial) {
        int current = tutorial.getBinding().pager.getCurrentItem();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so page 2 is "f2". Data binding stores the page's binding as a
        // view tag under R.id.dataBinding.
        Fragment shown = tutorial.getSupportFragmentManager().findFragmentByTag("f" + current);
        return (PageItemBinding) shown.getView().getTag(R.id.dataBinding);
    }

    private static void assertPage(GuidelineActivity tutorial, int index, int text) {
        assertEquals(index, tutorial.getBinding().pager.getCurrentItem());
        // Compares against the resolved string resource, so the check follows the resource text
        // rather than a fixed literal.
        assertEquals(tutorial.getString(text), page(tutorial).mTitle.getText().toString());
    }

    private static SharedPreferences prefs() {
        // The flags are read from the application's default shared preferences, where the activity
        // is expected to write them.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
