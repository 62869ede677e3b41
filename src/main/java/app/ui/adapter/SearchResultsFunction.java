package app.ui.adapter;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.util.List;

import app.cache.api.SearchSuggestionSource;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to searchSuggestions on the given source. Each call passes the query on unchanged
 * and returns the source's Single as is.
 */
public final class SearchResultsFunction extends FunctionReferenceImpl {
    public SearchResultsFunction(SearchSuggestionSource searchSuggestionSource) {
        super(1, searchSuggestionSource, SearchSuggestionSource.class, "searchSuggestions", "searchSuggestions(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0);
    }

    public final Single<List<SearchSuggestion>> invoke(String p1) {
        String query = p1;
        return ((SearchSuggestionSource) this.receiver).searchSuggestions(query);
    }
}
