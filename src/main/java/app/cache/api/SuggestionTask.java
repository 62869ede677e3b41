/*
 * Performs one suggestion lookup, run through Single.fromCallable by AbstractSuggestionSource. It
 * URL-encodes the query with the owner's charset and builds a GET request to the configured host,
 * using the owner's language and cache policy. It executes the request synchronously on the given
 * client and passes the body to the owner's parseResponse. Encoding failures, I/O failures, a
 * missing body and parse errors all end in an empty list rather than an error. Successful results
 * are cut to five entries.
 */
package app.cache.api;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SuggestionTask<V> implements Callable {

    public final AbstractSuggestionSource owner;
    public final String query;
    public final OkHttpClient client;

    public SuggestionTask(AbstractSuggestionSource owner, String query, OkHttpClient client) {
        this.owner = owner;
        this.query = query;
        this.client = client;
    }

    @Override
    public Object call() throws Exception {
        List fallback = CollectionsKt.emptyList();

        String encoded;
        try {
            // For example, "new york" in UTF-8 becomes "new+york"; it is added later with
            // addEncodedQueryParameter so it is not encoded a second time.
            encoded = URLEncoder.encode(this.query, owner.charset);
        } catch (UnsupportedEncodingException unused) {
            return fallback;
        }

        String language = owner.language;
        // Scheme, host and port come from the Remote Config setting suggestion_host.
        HttpUrl.Builder urlBuilder = HttpUrl.get(FirebaseRemoteConfig.getInstance().getString("suggestion_host")).newBuilder();
        if (!StringsKt.startsWith("/complete/search", "/", false)) {
            throw new IllegalArgumentException("unexpected encodedPath: /complete/search");
        }
        urlBuilder.encodedPath("/complete/search");
        urlBuilder.addQueryParameter("output", "toolbar");
        // This is the owner's language code, which is "en" when the locale gave an empty one.
        urlBuilder.addQueryParameter("hl", language);
        urlBuilder.addEncodedQueryParameter("q", encoded);
        HttpUrl url = urlBuilder.build();

        Request.Builder requestBuilder = new Request.Builder().url(url);
        requestBuilder.addHeader("Accept-Charset", owner.charset);
        // An empty cache-control value removes the header; any other value replaces it.
        requestBuilder.cacheControl(owner.cacheControl);
        final Request request = requestBuilder.build();

        Response response = null;
        try {
            // execute blocks the current thread until the response headers arrive; the body is
            // read later by parseResponse.
            response = client.newCall(request).execute();
        } catch (Exception e) {
            // the call may throw IOException without declaring it; only that one is swallowed
            if (!(e instanceof IOException)) {
                throw e;
            }
        }

        if (response == null) {
            return fallback;
        }

        final ResponseBody body = response.body();
        if (body == null) {
            return fallback;
        }

        List results = null;
        try {
            // parse, then close the body whether parsing succeeded or not
            List<SearchSuggestion> parsed;
            try {
                parsed = owner.parseResponse(body);
            } catch (Throwable t) {
                body.close();
                throw t;
            }
            body.close();
            results = parsed;
        } catch (Throwable t) {
            // Any failure inside this block, whether from parseResponse or from closing the body,
            // is logged here and turns into the empty fallback.
            Log.e("Closeable", "Unable to parse results", t);
        }

        if (results != null) {
            // For example, seven parsed suggestions give the first five; five or fewer are
            // returned as they are.
            return CollectionsKt.take(results, 5);
        }

        return fallback;
    }

}
