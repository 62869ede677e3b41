package app.cache.api;

import android.util.Log;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import p.a0;
import p.e0;
import p.g0;
import p.k0;
import p.l0;
import p.z;

/**
 * Runs one suggestion request with the given client. Every failure path returns the fallback list,
 * except a non-IOException thrown by the call.
 */
public final class SuggestionTask<V> implements Callable {

    public final AbstractSuggestionSource owner;
    public final String query;
    public final e0 client;

    public SuggestionTask(AbstractSuggestionSource owner, String query, e0 client) {
        this.owner = owner;
        this.query = query;
        this.client = client;
    }

    @Override
    public Object call() {
        List fallback = o.h.h.e_4;

        String encoded;
        try {
            // If the charset name is not supported, the fallback list is returned instead of an
            // exception.
            encoded = URLEncoder.encode(this.query, owner.charset);
        } catch (UnsupportedEncodingException unused) {
            return fallback;
        }

        String language = owner.language;
        a0.a urlBuilder = new a0.a();
        urlBuilder.i("https");
        urlBuilder.f("suggestqueries.google.com");
        if (!o.q.j_2.l("/complete/search", "/", false, 2)) {
            throw new IllegalArgumentException("unexpected encodedPath: /complete/search");
        }
        urlBuilder.h("/complete/search", 0, 16);
        urlBuilder.b("output", "toolbar");
        urlBuilder.b("hl", language);
        urlBuilder.a("q", encoded);
        a0 url = urlBuilder.c();

        Map tags = new LinkedHashMap<>();
        z.a headersBuilder = new z.a();
        headersBuilder.a("Accept-Charset", owner.charset);
        String cacheControlValue = owner.cacheControl.toString();
        // Both branches call f with the header name; only a non-empty value is checked and then
        // added.
        if (cacheControlValue.length() == 0) {
            headersBuilder.f("Cache-Control");
        } else {
            z.b headerChecker = z.f;
            headerChecker.a("Cache-Control");
            headerChecker.b(cacheControlValue, "Cache-Control");
            headersBuilder.f("Cache-Control");
            headersBuilder.c("Cache-Control", cacheControlValue);
        }
        z headers = headersBuilder.d();
        Map immutableTags;
        // Nothing is ever added to tags, so this first branch is always the one taken.
        if (tags.isEmpty()) {
            immutableTags = o.h.i_2.e;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        final g0 request = new g0(url, "GET", headers, null, immutableTags);

        k0 response = null;
        try {
            response = new p.o0.g.e_2(client, request, false).g();
        } catch (Exception e) {
            // the call may throw IOException without declaring it; only that one is swallowed
            if (!(e instanceof IOException)) {
                throw e;
            }
        }

        // A swallowed IOException leaves response null, which gives the fallback list.
        if (response == null) {
            return fallback;
        }

        // A response without a body also gives the fallback list.
        final l0 body = response.l;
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
                m.a.a.g.a.i(body, t);
                throw t;
            }
            m.a.a.g.a.i(body, null);
            results = parsed;
        } catch (Throwable t) {
            Log.e("Closeable", "Unable to parse results", t);
        }

        // results is non-null only when parsing and the call on the next line both finished
        // without throwing.
        if (results != null) {
            return o.h.e_2.k(results, 5);
        }

        return fallback;
    }

}
