/*
 * Drives the settings screen in Robolectric and checks what each row does. The cookie row must
 * empty the web view's cookie store, the two tutorial rows must start GuidelineActivity with the
 * matching TutorialType extra, and the rate and policy rows must start activities whose data is
 * the store link and the policy URL resource. Each tap is followed by idling the main looper, so
 * work the handler posted has run before the assertion.
 */
package com.ralsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import app.binding.SettingsBindingBase;
import app.model.type.TutorialType;
import app.ui.SettingsFragment;

import com.ralsavel.ui.main.activity.GuidelineActivity;
import com.ralsavel.ui.main.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void eachSettingsRowDoesItsJob() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs tasks posted to the main looper during setup before the fragment is looked up by
        // its container id.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity started = shadowOf(settings);
        SettingsBindingBase rows = ((SettingsFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).binding;

        // A cookie is set first, so the null read after the tap shows the row removed it rather
        // than that none was ever there.
        CookieManager.getInstance().setCookie("https://example.com", "session=1");
        click(rows.clearCookiesRow);
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));

        click(rows.generalTutorialRow);
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each check sees the activity started by the latest tap.
        assertEquals(TutorialType.GENERAL, tutorialOf(started.getNextStartedActivity()));
        click(rows.twitterTutorialRow);
        assertEquals(TutorialType.TWITTER, tutorialOf(started.getNextStartedActivity()));

        click(rows.rateRow);
        assertEquals("market://details?id=com.ralsavel", started.getNextStartedActivity().getDataString());
        click(rows.policyRow);
        assertEquals(settings.getString(R.string.policy_url), started.getNextStartedActivity().getDataString());
    }

    private static void click(View row) {
        row.performClick();
        // Idles the main looper so anything the click handler posted has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TutorialType tutorialOf(Intent intent) {
        // Fails unless the intent targets GuidelineActivity; the tutorial type is then read from
        // the extra keyed by the enum's class name.
        assertEquals(GuidelineActivity.class.getName(), intent.getComponent().getClassName());
        return (TutorialType) intent.getSerializableExtra(TutorialType.class.getName());
    }
}
