/*
 * Contract for sources that report a boolean availability value as a Single.
 */
package app.cache.api;

import io.reactivex.rxjava3.core.Single;

public interface BooleanDataSource {
    Single<Boolean> isAvailable();
}
