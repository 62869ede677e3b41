/*
 * Robolectric tests of startup and tab moves: the splash starts MainActivity after 2.9 s and by
 * 3.1 s of looper time and finishes itself. The main screen's three-page pager and three-item
 * bottom navigation stay in step in both directions, and back on a later tab returns to the first
 * one.
 */
package com.ralsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsavel.ui.main.activity.MainActivity;
import com.ralsavel.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensTheMainScreenAfterThreeSeconds() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 2900 ms passes with no launch, so the delay is longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        // 200 ms more starts MainActivity, so the delay is at most 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // The main screen is built from the very intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.dataBinding.pager;
        // The pager and the bottom bar both have three entries, one page for each tab.
        assertEquals(3, pager.getAdapter().getCount());
        BottomNavigationView nav = main.dataBinding.bottomNav;
        assertEquals(3, nav.getMenu().size());
    }

    @Test
    public void bottomBarAndSwipesMoveThePagerBothWaysAndBackReturnsToTheFirstTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.dataBinding.pager;
        BottomNavigationView nav = main.dataBinding.bottomNav;

        nav.setSelectedItemId(R.id.tab_video);
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the video tab moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Moving the pager to page 1 selects the progress tab, the other direction.
        assertEquals(R.id.tab_progress, nav.getSelectedItemId());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on a later tab goes to page 0 and selects the browser tab.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.tab_browser, nav.getSelectedItemId());
    }
}
