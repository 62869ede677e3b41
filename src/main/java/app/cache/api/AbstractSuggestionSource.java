/*
 * Base for search-suggestion sources. The constructor fixes a request charset, a cache policy and
 * a language code. Each query becomes a Single that waits for the OkHttpClient Single and then
 * runs a SuggestionTask on that client. The task builds and sends the request from these fields
 * and passes the response body to the subclass's parseResponse, so a subclass only supplies the
 * parsing.
 */
package app.cache.api;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import org.xmlpull.v1.XmlPullParserException;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractSuggestionSource implements SearchSuggestionSource {
    public final Single<OkHttpClient> clientProvider;
    public final String charset;
    public final CacheControl cacheControl;
    public final String language;

    public AbstractSuggestionSource(Single<OkHttpClient> okHttpClient, String encoding, Locale locale) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.clientProvider = okHttpClient;
        this.charset = encoding;
        TimeUnit timeUnit = TimeUnit.DAYS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Lets OkHttp use a cached response up to one day after it has expired, instead of always
        // going to the network.
        this.cacheControl = new CacheControl.Builder().maxStale(1, timeUnit).build();
        String language = locale.getLanguage();
        // An empty language code, as the root locale gives, falls back to "en"; for example a
        // locale of fr_CA yields "fr".
        if (!(language.length() > 0)) {
            language = null;
        }
        this.language = language != null ? language : "en";
    }

    @Override
    public Single<List<SearchSuggestion>> searchSuggestions(String rawQuery) {
        Intrinsics.checkNotNullParameter(rawQuery, "rawQuery");
        Single<OkHttpClient> clientProvider = this.clientProvider;
        Function function = new Function() {
            @Override
            public Object apply(Object o1) {
                OkHttpClient client = (OkHttpClient) o1;
                SuggestionTask task = new SuggestionTask<>(AbstractSuggestionSource.this, rawQuery, client);
                return Single.fromCallable(task);
            }
        };
        Objects.requireNonNull(clientProvider);
        // Nothing runs until the result is subscribed; then the client Single emits and the task
        // runs. An error from the client Single, or one the task lets escape, ends the returned
        // Single with that error.
        Single<List<SearchSuggestion>> flatMapped = clientProvider.flatMap(function);
        Intrinsics.checkNotNullExpressionValue(flatMapped, "okHttpClient.flatMap { c\u2026)\n            }\n        }");
        return flatMapped;
    }

    /**
     * Called by SuggestionTask with the open body; the task closes the body afterwards and keeps
     * at most the first five results.
     */
    public abstract List<SearchSuggestion> parseResponse(ResponseBody responseBody) throws IOException, XmlPullParserException;
}
