/*
 * Suggestion source for XML responses. It requests UTF-8 text in the app's preferred language and
 * reads the data attribute of every suggestion element. Each value becomes a SearchSuggestion
 * whose title puts a localized label before the value. One lazily created pull parser, held in a
 * static field, is reused by every instance and call. Each parse first points it at the new body
 * with setInput, which resets its state.
 */
package app.cache.api;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.ralsavel.R;
import com.ralsavel.data.local.model.SearchSuggestion;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.Single;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class XmlSuggestionSource extends AbstractSuggestionSource {
    public final String suggestionLabel;

    public XmlSuggestionSource(Single<OkHttpClient> okHttpClient, Application application) {
        super(okHttpClient, "UTF-8", preferredLocale(application));
        // Read once here, so the label keeps the language the app had when this source was built.
        String string = application.getString(R.string.suggestion);
        Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.string.suggestion)");
        this.suggestionLabel = string;
    }

    private static Locale preferredLocale(Application application) {
        Intrinsics.checkNotNullParameter(application, "$this$preferredLocale");
        // From Android N the configuration holds a locale list whose first entry is the top
        // preference; older versions expose only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources resources = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            Locale locale = configuration.getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(locale, "resources.configuration.locales[0]");
            return locale;
        } else {
            Resources resources = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Locale locale = resources.getConfiguration().locale;
            Intrinsics.checkNotNullExpressionValue(locale, "resources.configuration.locale");
            return locale;
        }
    }

    @Override
    public List<SearchSuggestion> parseResponse(ResponseBody responseBody) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        ((XmlPullParser) parserLazy.getValue()).setInput(responseBody.byteStream(), "UTF-8");
        ArrayList<SearchSuggestion> suggestions = new ArrayList<>();
        XmlPullParser parser = (XmlPullParser) parserLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(parser, "parser");
        // After setInput the parser is at START_DOCUMENT, so the loop visits every event up to
        // END_DOCUMENT.
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                XmlPullParser parser2 = (XmlPullParser) parserLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(parser2, "parser");
                // Elements are matched by local name alone, so a suggestion element counts
                // wherever it sits in the tree.
                if (Intrinsics.areEqual("suggestion", parser2.getName())) {
                    String suggestion = ((XmlPullParser) parserLazy.getValue()).getAttributeValue(null, "data");
                    suggestions.add(
                        new SearchSuggestion(suggestionLabel + " \"" + suggestion + '\"', suggestion)
                    );
                }
            }
            // next throws XmlPullParserException on malformed input; SuggestionTask catches it,
            // logs it and returns no suggestions.
            eventType = ((XmlPullParser) parserLazy.getValue()).next();
        }
        return suggestions;
    }

    /**
     * Kotlin's default lazy is synchronized, so the parser is created only once, even if several
     * threads ask for it at the same time.
     */
    public static final kotlin.Lazy parserLazy = kotlin.LazyKt.lazy(XmlParserCreator.INSTANCE);

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

}
