/*
 * Implements TopPagesSource with a stream that completes at once without emitting, so subscribers
 * get no page lists.
 */
package app.cache;

import java.util.List;

import app.cache.api.TopPagesSource;
import app.cache.model.PageData;

import io.reactivex.rxjava3.core.Flowable;

public final class EmptyProgressProvider implements TopPagesSource {

    @Override
    public Flowable<List<PageData>> getTopPages() {
        Flowable<List<PageData>> empty = Flowable.empty();
        return empty;
    }

}
