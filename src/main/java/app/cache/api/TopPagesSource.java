/*
 * Contract for sources that stream the list of top pages as a Flowable.
 */
package app.cache.api;

import app.cache.model.PageData;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

public interface TopPagesSource {
    Flowable<List<PageData>> getTopPages();
}
