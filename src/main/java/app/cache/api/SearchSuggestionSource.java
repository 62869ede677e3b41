/*
 * Contract for turning a query string into a Single that holds its list of search suggestions.
 */
package app.cache.api;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface SearchSuggestionSource {

    Single<List<SearchSuggestion>> searchSuggestions(String query);

}
