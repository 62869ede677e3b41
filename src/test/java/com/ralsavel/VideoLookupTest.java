/*
 * Checks the browser tab's video lookup against pages served by a local JDK HttpServer on a free
 * port. Each test opens a tab, submits a page URL, taps the error container to start the lookup
 * and waits for a new dialog. A found video gives a sheet whose watch, download and close items
 * start VideoPlayerActivity, post a download request or only dismiss; a page without a usable
 * absolute video URL gives a sheet with an OK item. Page handlers block on a latch, so a test can
 * observe the lookup in progress before releasing it; navigation helpers come from BrowserTabTest.
 */
package com.ralsavel;

import static com.ralsavel.BrowserTabTest.idle;
import static com.ralsavel.BrowserTabTest.open;
import static com.ralsavel.BrowserTabTest.submit;
import static com.ralsavel.BrowserTabTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import app.cache.VideoRepository;
import app.cache.api.VideoInfoRepository;
import app.ui.BrowserFragment;

import com.ralsavel.ui.main.activity.VideoPlayerActivity;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class VideoLookupTest {
    private HttpServer pages;
    /**
     * Base URL with the bound port, used both to request pages and inside their meta tags, so
     * expected URLs can be built from it.
     */
    private String base;
    /** The video page answers only once this opens, so the lookup can be seen running. */
    private final CountDownLatch gate = new CountDownLatch(1);

    @Before
    public void servePages() throws Exception {
        // Port 0 asks the system for any free port; the bound port is read back below.
        pages = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One thread per exchange: the https poster request that the Facebook extractor's URL gives
        // would otherwise hold the server's only thread.
        pages.setExecutor(Executors.newCachedThreadPool());
        base = "http://127.0.0.1:" + pages.getAddress().getPort();
        // video.html gives og:video, og:title and og:image; the slash in "My/Clip" is expected to
        // be dropped from the file name, giving MyClip.mp4.
        page("/video.html", "<html><head><meta property=\"og:video\" content=\"" + base + "/clip.mp4\">"
                + "<meta property=\"og:title\" content=\"My/Clip\"><meta property=\"og:image\" content=\"" + base + "/poster.png\">");
        page("/plain.html", "<html><head><title>Nothing here</title></head></html>");
        // The video is named by a relative path only, which the second test expects to give the
        // not-found sheet.
        page("/relative.html", "<html><head><meta property=\"og:video\" content=\"clip.mp4\"></head></html>");
        page("/facebook.html", "<title>FB</title><meta property=\"og:video:url\" content=\"" + base + "/fb.mp4\">");
        page("/instagram.html", "<title>Insta</title><meta property=\"og:video\" content=\"" + base + "/ig.mp4\">");
        // The title tag is opened but never closed.
        page("/instagram-cut.html", "<title>Insta<meta property=\"og:video\" content=\"" + base + "/ig.mp4\">");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 black PNG served as the poster, so the sheet's thumbnail can get a drawable.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        pages.createContext("/poster.png", exchange -> reply(exchange.getResponseBody(), exchange, png.toByteArray()));
        pages.start();
    }

    @After
    public void stop() {
        // Opens the gate in case a test never did, so blocked handler threads return before the
        // server stops.
        gate.countDown();
        pages.stop(0);
    }

    private void page(String path, String html) {
        pages.createContext(path, exchange -> {
            try {
                // Waits at most ten seconds; on timeout it still replies, so a test that never
                // opens the gate is slowed rather than hung.
                gate.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still sends the page.
                Thread.currentThread().interrupt();
            }
            reply(exchange.getResponseBody(), exchange, html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static void reply(OutputStream body, com.sun.net.httpserver.HttpExchange exchange, byte[] bytes) throws java.io.IOException {
        // Sends the exact byte count as Content-Length; closing the body stream ends the exchange.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = body) {
            out.write(bytes);
        }
    }

    /** Opens the page in the tab, taps the download button and returns the sheet that opens. */
    private static Dialog lookUp(BrowserFragment tab, String url) throws Exception {
        // The wait below compares by identity, so it ends only when a dialog other than this one
        // appears, not on a sheet left from an earlier lookup.
        Dialog before = ShadowDialog.getLatestDialog();
        submit(tab, url);
        // Tapping the error container is what starts the lookup for the submitted page.
        tab.binding.errorContainer.performClick();
        until(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static BrowserFragment openTab() throws Exception {
        BrowserFragment tab = open();
        // Pages load as on a device: the web view reports each page's start, progress and finish.
        shadowOf(tab.webView).performSuccessfulPageLoadClientCallbacks();
        return tab;
    }

    private static Intent watch(BrowserFragment tab, Dialog sheet) {
        // tvWatch must dismiss the sheet and start the player; the started intent is returned for
        // its extras.
        sheet.findViewById(R.id.tvWatch).performClick();
        idle();
        assertFalse(sheet.isShowing());
        return shadowOf(tab.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void aPageThatNamesItsVideoOpensTheDownloadSheet() throws Exception {
        BrowserFragment tab = openTab();
        String page = base + "/video.html";
        submit(tab, page);
        tab.binding.errorContainer.performClick();
        // The gate is still closed, so the page request is blocked: the lookup must show as
        // navigating and the container be disabled while it waits.
        until(() -> tab.browseViewModel.isNavigating.get());
        idle();
        assertFalse(tab.binding.errorContainer.isEnabled());
        // Releasing the gate lets the page answer; the sheet then appears and navigating must be
        // back to false.
        gate.countDown();
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(tab.browseViewModel.isNavigating.get());
        ImageView poster = sheet.findViewById(R.id.ivThumbnail);
        // The poster from og:image may arrive after the sheet shows, so it gets its own wait.
        until(() -> poster.getDrawable() != null);

        Intent play = watch(tab, sheet);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(base + "/clip.mp4", play.getStringExtra("video_url"));
        // "My/Clip" with the slash removed and ".mp4" appended.
        assertEquals("MyClip.mp4", play.getStringExtra("video_name"));
        // The result is expected both in the repository's in-memory cache keyed by page URL and in
        // the local database, looked up by the original page URL.
        VideoInfoRepository videos = (VideoInfoRepository) tab.browseViewModel.videoRepository;
        assertEquals("MyClip", videos.cache.get(page).getTitle());
        VideoRepository saved = (VideoRepository) videos.localSource;
        assertEquals(base + "/clip.mp4", saved.videoDao.findByOriginalUrl(page).subscribeOn(Schedulers.io()).blockingGet().getDownloadUrl());

        // Repeats the lookup for the download item; the gate is open now, so the page answers at
        // once.
        sheet = lookUp(tab, page);
        sheet.findViewById(R.id.tvDownload).performClick();
        idle();
        assertFalse(sheet.isShowing());
        // Download posts a request on the main view model's signal instead of starting an
        // activity.
        assertEquals(base + "/clip.mp4", tab.mainViewModel.downloadRequestSignal.getValue().getDownloadUrl());

        // Drops earlier started intents, so the null below shows that close started nothing.
        shadowOf(tab.requireActivity()).clearNextStartedActivities();
        sheet = lookUp(tab, page);
        sheet.findViewById(R.id.tvClose).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void aPageWithoutAUsableVideoOpensTheNotFoundSheet() throws Exception {
        BrowserFragment tab = openTab();
        // Opens the gate first, since this test does not check the in-progress state.
        gate.countDown();
        Dialog sheet = lookUp(tab, base + "/plain.html");
        // OK must dismiss the not-found sheet and leave the tab not navigating.
        sheet.findViewById(R.id.tvOk).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(tab.browseViewModel.isNavigating.get());
        // The backend names a video, but not by a full URL.
        sheet = lookUp(tab, base + "/relative.html");
        // A tvOk item marks the sheet as the not-found one.
        assertNotNull(sheet.findViewById(R.id.tvOk));
        sheet.findViewById(R.id.tvClose).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void facebookAndInstagramPagesAreReadByTheirOwnExtractors() throws Exception {
        BrowserFragment tab = openTab();
        gate.countDown();
        // The backend would leave these untitled and keep http.
        Intent play = watch(tab, lookUp(tab, base + "/facebook.html"));
        assertEquals("FB.mp4", play.getStringExtra("video_name"));
        assertEquals(base.replace("http", "https") + "/fb.mp4", play.getStringExtra("video_url"));
        play = watch(tab, lookUp(tab, base + "/instagram.html"));
        assertEquals("Insta.mp4", play.getStringExtra("video_name"));
        // A title the page never closes leaves the video to the backend.
        play = watch(tab, lookUp(tab, base + "/instagram-cut.html"));
        // The backend's result keeps the plain http URL.
        assertEquals(base + "/ig.mp4", play.getStringExtra("video_url"));
    }
}
