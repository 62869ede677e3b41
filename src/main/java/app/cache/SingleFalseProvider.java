package app.cache;

import java.util.Objects;

import app.cache.api.BooleanDataSource;

import io.reactivex.rxjava3.core.Single;

/**
 * Always answers false. The value is never null, so the requireNonNull check cannot throw here.
 */
public final class SingleFalseProvider implements BooleanDataSource {

    @Override
    public Single<Boolean> isAvailable() {
        Boolean value = Boolean.FALSE;
        Objects.requireNonNull(value, "item is null");
        Single<Boolean> single = Single.just(value);
        return single;
    }

}
