/*
 * Supplies the top-pages list from the remote source. When that stream fails, TopPagesFallback
 * swaps in the list from Remote Config, so subscribers see that list instead of the error.
 */
package app.cache.api;

import app.cache.model.PageData;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class TopPagesRepository implements TopPagesSource {

    public final TopPagesSource localSource;
    public final TopPagesSource remoteSource;

    public TopPagesRepository(TopPagesSource localDataSource, TopPagesSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.localSource = localDataSource;
        this.remoteSource = remoteDataSource;
    }

    @Override
    public Flowable<List<PageData>> getTopPages() {
        Flowable<List<PageData>> remoteTopPages = this.remoteSource.getTopPages();
        TopPagesFallback fallback = TopPagesFallback.INSTANCE;
        Objects.requireNonNull(remoteTopPages);
        // onErrorResumeNext keeps any items the remote stream has already emitted and replaces
        // only its error; a remote stream that completes normally passes through untouched.
        Flowable<List<PageData>> result = remoteTopPages.onErrorResumeNext(fallback);
        Intrinsics.checkNotNullExpressionValue(result, "remoteDataSource.getTopP\u2026.getTopPages())\n        }");
        return result;
    }
}
