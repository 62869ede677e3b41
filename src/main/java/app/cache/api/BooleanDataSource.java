package app.cache.api;

import m.a.a.b.u;

/**
 * Reports availability as a single Boolean value.
 */
public interface BooleanDataSource {
    u<Boolean> isAvailable();
}
