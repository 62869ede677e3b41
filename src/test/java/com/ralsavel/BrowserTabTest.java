/*
 * Robolectric tests that drive the main screen's browser tab through its own views (search box,
 * top-page grid, suggestion list, buttons and web view) and check which URL the web view last
 * loaded, which dialog it showed and which activity it started. Each test builds a fresh
 * MainActivity with open(), which returns the first BrowserFragment among the activity's
 * fragments. idle() advances the main looper by 50 ms. until() also sleeps between idles, so
 * results posted back from background threads can arrive. submit() types text and fires the
 * keyboard's GO action, and loaded() reads the shadow web view's last loaded URL.
 */
package com.ralsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.type.TutorialType;
import app.ui.BrowserFragment;
import app.ui.adapter.SuggestionsAdapter;
import app.ui.adapter.TopPagesAdapter;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralsavel.ui.main.activity.GuidelineActivity;
import com.ralsavel.ui.main.activity.MainActivity;
import com.ralsavel.ui.main.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BrowserTabTest {
    /** The main screen as the splash starts it, on its first tab. */
    static BrowserFragment open() throws Exception {
        StandInServers.start();
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle after it runs the work that startup posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Clears the activities launched during startup, so that started() in a test sees only the
        // intents that the test itself causes; the tutorial test relies on this when it expects
        // null.
        shadowOf(main).clearNextStartedActivities();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BrowserFragment) {
                return (BrowserFragment) fragment;
            }
        }
        // Fails the test at once when no browser tab was added, instead of returning null to the
        // caller.
        throw new AssertionError("no browser tab");
    }

    static void idle() {
        // Runs every task due within the next 50 ms of looper time, so short delayed posts run as
        // well as those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits up to 10 s for work on io threads (the machine may be busy). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // 200 passes of 50 ms sleep give the 10 s limit; each pass idles the main looper, so
        // callbacks posted from io threads are delivered before the condition is checked again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // A condition that is still false after the last pass fails the test here instead of
        // letting it go on.
        assertTrue(done.getAsBoolean());
    }

    static void submit(BrowserFragment tab, String text) {
        tab.binding.searchInput.setText(text);
        // The GO action is what the soft keyboard sends on enter; the box's editor listener
        // handles it as a submit, and the idle runs the load that it posted.
        tab.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    static String loaded(BrowserFragment tab) {
        // Returns null while nothing has been loaded, which the suggestion test checks after the
        // arrow is tapped.
        return shadowOf(tab.webView).getLastLoadedUrl();
    }

    private static Intent started(BrowserFragment tab) {
        // Removes the returned intent from the queue, so two calls in a row see two different
        // launches, or null when there are no more.
        return shadowOf(tab.requireActivity()).getNextStartedActivity();
    }

    private static void touchUp(View view) {
        // A lone ACTION_UP at the view's corner with no matching DOWN; the focus test shows it is
        // enough for the box to take focus and open the keyboard.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    private static boolean keyboardShown(BrowserFragment tab) {
        InputMethodManager imm = (InputMethodManager) tab.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Reports the keyboard state that follows from the app's own show and hide calls on the
        // input method manager.
        return shadowOf(imm).isSoftInputVisible();
    }

    @Test
    public void topPagesComeFromTheBackendAndATapOpensOne() throws Exception {
        BrowserFragment tab = open();
        // The banner is the container's first child, put there by loadBannerAd, which replaces
        // anything that was in the container.
        AdView banner = (AdView) tab.binding.containerLayout.getChildAt(0);
        // The square banner id must come with MEDIUM_RECTANGLE, the size loadBannerAd picks only
        // for the exact text "MEDIUM_RECTANGLE".
        assertTrue(banner.getAdUnitId().equals(tab.getString(R.string.square_banner_id)) && banner.getAdSize() == AdSize.MEDIUM_RECTANGLE);
        // Items are read through view holders, so the grid must have laid out position 3 before
        // the asserts below.
        RecyclerView grid = tab.binding.recyclerView;
        // Vimeo is in the backend's list, not in Remote Config's top_pages.
        until(() -> ((TopPagesAdapter) grid.getAdapter()).pageData.size() > 3
                && grid.findViewHolderForAdapterPosition(3) != null);
        assertEquals("Vimeo", ((TextView) grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name)).getText());
        // The icon is set only after an off-thread fetch and decode, so this waits again and does
        // not assert at once.
        until(() -> ((ImageView) grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_icon)).getDrawable() != null);
        // The first tile opens its page directly in this tab's web view.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("https://m.facebook.com", loaded(tab));
    }

    @Test
    public void typingShowsSuggestionsTheArrowFillsTheBoxAndARowSearches() throws Exception {
        BrowserFragment tab = open();
        // Focuses the box, as a finger would, before typing.
        touchUp(tab.binding.searchInput);
        tab.binding.searchInput.setText("cat");
        // The suggestions come from the box's own adapter; they fill in after a background fetch,
        // hence the wait for exactly three rows.
        SuggestionsAdapter suggestions = (SuggestionsAdapter) tab.binding.searchInput.getAdapter();
        until(() -> suggestions.getCount() == 3);
        // With a null convertView a new row is inflated; the FrameLayout serves only as a parent
        // for layout parameters.
        View row = suggestions.getView(1, null, new FrameLayout(tab.requireContext()));
        assertEquals("cat videos", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The arrow copies the row's text into the box and does not load anything, as the null
        // check that follows confirms.
        row.findViewById(R.id.complete_search).performClick();
        assertEquals("cat videos", tab.binding.searchInput.getText().toString());
        assertNull(loaded(tab));

        // Picking a row puts its words in the box and searches them.
        tab.binding.searchInput.setText("cat");
        until(() -> suggestions.getCount() == 3);
        // Robolectric's window never has focus, so the list is shown as a device shows it.
        tab.binding.searchInput.showDropDown();
        // Clicks position 2 with id 2, the third suggestion; its words reach the search URL with
        // each space encoded as %20.
        ShadowListPopupWindow.getLatestListPopupWindow().getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals("https://www.google.com/search?q=cats%20and%20dogs", loaded(tab));
    }

    @Test
    public void textBecomesASearchOrAUrlAndTheBoxTakesAndDropsTheKeyboard() throws Exception {
        BrowserFragment tab = open();
        touchUp(tab.binding.searchInput);
        assertTrue(tab.binding.searchInput.hasFocus());
        // The touch on the box opened the keyboard as well as giving it focus.
        assertTrue(keyboardShown(tab));
        // Robolectric's activity reports as focused only the view a test names.
        shadowOf(tab.requireActivity()).setCurrentFocus(tab.binding.searchInput);
        submit(tab, "cat videos");
        // Plain words become a search URL, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=cat%20videos", loaded(tab));
        // The keyboard closes on submit; this works only because the box was reported as the
        // focused view above.
        assertFalse(keyboardShown(tab));
        submit(tab, "example.com/clip");
        assertEquals("https://example.com/clip", loaded(tab));
        submit(tab, "http://example.org");
        // Text that already has a scheme is loaded exactly as typed, so http stays http.
        assertEquals("http://example.org", loaded(tab));
    }

    @Test
    public void aRestrictedSiteOpensTheNotSupportedSheet() throws Exception {
        BrowserFragment tab = open();
        submit(tab, "youtube.com");
        // Restricted sites show a sheet instead of the page; the latest dialog is that sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The message names the site, so a change to the sheet's wording can break this check.
        assertTrue(((TextView) sheet.findViewById(R.id.tvMessage)).getText().toString().contains("YouTube"));
        // No download button on a restricted site.
        assertEquals(View.GONE, tab.binding.errorContainer.getVisibility());
        // The OK button dismisses the sheet.
        sheet.findViewById(R.id.okButton).performClick();
        assertFalse(sheet.isShowing());
        // Back leaves the page for the grid; the same site again opens the sheet again.
        tab.requireActivity().onBackPressed();
        idle();
        submit(tab, "youtube.com");
        // A second visit builds a new sheet, not the dismissed one shown again.
        assertTrue(ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void twitterStartsItsTutorialOnceAndTheBannerTheGeneralOne() throws Exception {
        BrowserFragment tab = open();
        submit(tab, "twitter.com");
        // The first visit to this site starts GuidelineActivity.
        Intent tutorial = started(tab);
        assertEquals(GuidelineActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial kind travels as a serializable extra keyed by the TutorialType class name.
        assertEquals(TutorialType.TWITTER, tutorial.getSerializableExtra(TutorialType.class.getName()));
        submit(tab, "twitter.com/videos");
        // A later page of the same site starts nothing, so this tutorial is shown once.
        assertNull(started(tab));

        tab.binding.suggestionsLayout.performClick();
        // A tap on the suggestions layout starts the GENERAL tutorial.
        assertEquals(TutorialType.GENERAL, started(tab).getSerializableExtra(TutorialType.class.getName()));
    }

    @Test
    public void clearReloadMenuAndBackButtons() throws Exception {
        BrowserFragment tab = open();
        WebView web = tab.webView;
        submit(tab, "example.com");
        // While a page is shown, the back button reloads it: one reload.
        tab.binding.backButton.performClick();
        idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        touchUp(tab.binding.searchInput);
        // Once the box is focused, the same button clears the text instead, and the reload count
        // stays at 1.
        tab.binding.backButton.performClick();
        idle();
        assertEquals("", tab.binding.searchInput.getText().toString());
        assertEquals(1, shadowOf(web).getReloadInvocations());

        tab.binding.menuButton.performClick();
        idle();
        // The menu button opens SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), started(tab).getComponent().getClassName());

        MainActivity main = (MainActivity) tab.requireActivity();
        // Back follows a fixed order: web history first, then leaving search for the grid, and
        // only then finishing the activity.
        shadowOf(web).setCanGoBack(true);
        main.onBackPressed();
        idle();
        // While the web view can go back, back calls goBack once and stays on the page.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        main.onBackPressed();
        idle();
        assertFalse(tab.browseViewModel.isSearching.get());
        assertEquals(View.VISIBLE, tab.binding.recyclerView.getVisibility());
        // Leaving search brings the grid back without closing the activity.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        // A third back, when there is no page and no search left, finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void pageLoadStateFollowsTheWebView() throws Exception {
        BrowserFragment tab = open();
        submit(tab, "cats");
        // The web clients are driven by hand; the URL passed to onPageStarted becomes the view
        // model's current URL and the box's text.
        shadowOf(tab.webView).getWebViewClient().onPageStarted(tab.webView, "https://m.facebook.com/watch", null);
        shadowOf(tab.webView).getWebChromeClient().onProgressChanged(tab.webView, 40);
        idle();
        assertEquals("https://m.facebook.com/watch", tab.browseViewModel.currentUrl);
        assertEquals("https://m.facebook.com/watch", tab.binding.searchInput.getText().toString());
        // A progress of 40 shows the bar at 40 and hides the suggestions layout.
        assertEquals(40, tab.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, tab.binding.progressBar.getVisibility());
        assertEquals(View.GONE, tab.binding.suggestionsLayout.getVisibility());

        shadowOf(tab.webView).getWebChromeClient().onProgressChanged(tab.webView, 100);
        idle();
        // Progress 100 ends the load: the bar is hidden and the suggestions layout is shown again.
        assertEquals(View.GONE, tab.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.suggestionsLayout.getVisibility());

        // A plain touch on a page at rest leaves the views around it free to take the gesture.
        boolean[] disallowed = {false};
        // This parent records whether any call asked it not to intercept; |= keeps a true once it
        // has been set.
        FrameLayout parent = new FrameLayout(tab.requireContext()) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] |= disallow;
            }
        };
        // A view can have only one parent, so the web view leaves its container before it goes
        // into the recording one.
        tab.binding.webContainer.removeView(tab.webView);
        parent.addView(tab.webView);
        // An ACTION_DOWN at (10, 10) with no scroll or zoom under way.
        tab.webView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(disallowed[0]);
    }
}
