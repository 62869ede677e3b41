package app.cache.api;

import app.cache.model.PageData;

import java.util.List;

import m.a.a.b.g;

public interface TopPagesSource {
    /**
     * Supplies the current list of top pages.
     */
    g<List<PageData>> getTopPages();
}
