/*
 * Answers the availability query by passing the call straight to the remote source given at
 * construction.
 */
package app.cache.api;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanDataRepository implements BooleanDataSource {

    public final BooleanDataSource localDataSource;
    public final BooleanDataSource remoteDataSource;

    public BooleanDataRepository(BooleanDataSource localDataSource, BooleanDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<Boolean> isAvailable() {
        // The remote Single is returned as is, so its value, errors and threading reach the caller
        // unchanged.
        return remoteDataSource.isAvailable();
    }
}
