package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helpers used by the bindings, the download code and the extractors: file-name timestamps,
 * analytics parameter values, image loading and banners.
 */
public final class BindingUtils {
    /** Firebase Analytics keeps at most this many characters of a string parameter value. */
    private static final int MAX_PARAM_LENGTH = 100;

    private static final ExecutorService IMAGE_LOADER = Executors.newSingleThreadExecutor();

    private BindingUtils() {
    }

    /**
     * Time text that is safe in a file name, for example "20240131_235959".
     */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(millis));
    }

    /**
     * The value as an analytics parameter takes it: null becomes "", and longer text is cut to the
     * first 100 characters.
     */
    public static String formatUrl(String value) {
        if (value == null) {
            return "";
        }
        return value.length() > MAX_PARAM_LENGTH ? value.substring(0, MAX_PARAM_LENGTH) : value;
    }

    /**
     * Loads the image at url off the main thread and shows it on the main thread. When the url is
     * empty or the image can't be loaded, the view keeps the image it has.
     */
    public static void loadImage(ImageView view, String url) {
        if (view == null || url == null || url.isEmpty()) {
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        IMAGE_LOADER.execute(() -> {
            Bitmap bitmap;
            try (InputStream stream = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                return;
            }
            if (bitmap != null) {
                mainThread.post(() -> view.setImageBitmap(bitmap));
            }
        });
    }

    /**
     * Puts a banner of the given size (null is the standard banner, "MEDIUM_RECTANGLE" the 300x250
     * one) in the container in place of what was there, and requests an ad for it.
     */
    public static void loadBannerAd(ViewGroup container, String adUnitId, String adSize) {
        if (container != null) {
            AdView banner = new AdView(container.getContext());
            banner.setAdUnitId(adUnitId);
            banner.setAdSize("MEDIUM_RECTANGLE".equals(adSize) ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
            container.removeAllViews();
            container.addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
        }
    }
}
