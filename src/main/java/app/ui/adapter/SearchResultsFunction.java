package app.ui.adapter;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.util.List;

import app.cache.api.SearchSuggestionSource;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to resultsForSearch on the given source. Each call passes the query on unchanged
 * and returns the source's Single as is.
 */
public final class SearchResultsFunction extends FunctionReferenceImpl implements Function1<String, Single<List<? extends SearchSuggestion>>> {
    public SearchResultsFunction(SearchSuggestionSource searchSuggestionSource) {
        super(1, searchSuggestionSource, SearchSuggestionSource.class, "resultsForSearch", "resultsForSearch(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0);
    }

    @Override
    public final Single<List<? extends SearchSuggestion>> invoke(String p1) {
        String query = p1;
        return ((SearchSuggestionSource) this.receiver).resultsForSearch(query);
    }
}
