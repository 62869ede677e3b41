package app.cache.api;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m.a.a.b.u;

import org.xmlpull.v1.XmlPullParserException;

import p.e0;
import p.l0;

/**
 * Shared base for suggestion sources. It holds the charset, cache-control and language used by
 * every request; subclasses only parse the body.
 */
public abstract class AbstractSuggestionSource implements SearchSuggestionSource {
    public final u<e0> clientProvider;
    public final String charset;
    public final p.e_2 cacheControl;
    public final String language;

    public AbstractSuggestionSource(u<e0> okHttpClient, String encoding, Locale locale) {
        o.l.c.i_2.e(okHttpClient, "okHttpClient");
        o.l.c.i_2.e(encoding, "encoding");
        o.l.c.i_2.e(locale, "locale");
        this.clientProvider = okHttpClient;
        this.charset = encoding;
        TimeUnit timeUnit = TimeUnit.DAYS;
        o.l.c.i_2.e(timeUnit, "timeUnit");
        // One day is 86400 seconds, which fits in an int; the clamp only matters for larger spans.
        long seconds = timeUnit.toSeconds(1L);
        this.cacheControl = new p.e_2(false, false, -1, -1, false, false, false, seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) seconds, -1, false, false, false, null, null);
        // An empty locale language becomes "en", so the hl parameter never carries an empty value.
        String language = locale.getLanguage();
        if (!(language.length() > 0)) {
            language = null;
        }
        this.language = language != null ? language : "en";
    }

    @Override
    public u<List<SearchSuggestion>> searchSuggestions(String rawQuery) {
        o.l.c.i_2.e(rawQuery, "rawQuery");
        u<e0> clientProvider = this.clientProvider;
        m.a.a.e.d function = new m.a.a.e.d() {
            @Override
            public Object apply(Object o1) {
                e0 client = (e0) o1;
                // A new SuggestionTask is built for each client the provider emits.
                SuggestionTask task = new SuggestionTask<>(AbstractSuggestionSource.this, rawQuery, client);
                return m.a.a.g.a.D(new m.a.a.f.e.e.e_2<>(task));
            }
        };
        Objects.requireNonNull(clientProvider);
        m.a.a.f.e.e.d flatMapped = new m.a.a.f.e.e.d<>(clientProvider, function);
        o.l.c.i_2.d(flatMapped, "okHttpClient.flatMap { c\u2026)\n            }\n        }");
        return flatMapped;
    }

    /**
     * Anything thrown here is caught and logged in SuggestionTask and turned into its fallback
     * list.
     */
    public abstract List<SearchSuggestion> parseResponse(l0 responseBody) throws IOException, XmlPullParserException;
}
