package com.ralsavel;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's own Application class joins the build once its component exists; until then a plain one hosts the resources.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void mainLayoutInflatesWithItsTabsUnderTheAppTheme() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_main, null);

        BottomNavigationView nav = (BottomNavigationView) root.findViewWithTag("binding_2");
        assertTrue(nav.getMenu().findItem(R.id.tab_browser) != null);
        assertTrue(nav.getMenu().findItem(R.id.tab_video) != null);
    }
}
