/*
 * Implements BooleanDataSource: isAvailable() returns Single.just(FALSE), which succeeds at once
 * for each subscriber without reading any stored data.
 */
package app.cache;


import app.cache.api.BooleanDataSource;

import io.reactivex.rxjava3.core.Single;

/**
 * Always answers false.
 */
public final class SingleFalseProvider implements BooleanDataSource {

    @Override
    public Single<Boolean> isAvailable() {
        return Single.just(Boolean.FALSE);
    }

}
