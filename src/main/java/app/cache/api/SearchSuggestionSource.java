package app.cache.api;

import com.ralsavel.data.local.model.SearchSuggestion;

import java.util.List;

import m.a.a.b.u;

public interface SearchSuggestionSource {

    /**
     * Returns the suggestion list for the given query text.
     */
    u<List<SearchSuggestion>> searchSuggestions(String query);

}
