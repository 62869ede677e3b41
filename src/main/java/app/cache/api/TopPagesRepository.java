package app.cache.api;

import app.cache.model.PageData;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Flowable;
public final class TopPagesRepository implements TopPagesSource {

    public final TopPagesSource localSource;
    public final TopPagesSource remoteSource;

    public TopPagesRepository(TopPagesSource localDataSource, TopPagesSource remoteDataSource) {
        o.l.c.i_2.e(localDataSource, "localDataSource");
        o.l.c.i_2.e(remoteDataSource, "remoteDataSource");
        this.localSource = localDataSource;
        this.remoteSource = remoteDataSource;
    }

    @Override
    public Flowable<List<PageData>> getTopPages() {
        // The remote list comes first. TopPagesFallback takes a Throwable, so on a remote error
        // the list is read from remote config instead. The local source is not read here.
        g remoteTopPages = this.remoteSource.getTopPages();
        Flowable<List<PageData>> remoteTopPages = this.remoteSource.getTopPages();
        Objects.requireNonNull(remoteTopPages);
        v result = new v<>(remoteTopPages, fallback);
        Flowable<List<PageData>> result = remoteTopPages.onErrorResumeNext(fallback);
        return result;
    }
}
