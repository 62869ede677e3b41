package app.cache;

import java.util.Objects;

import app.cache.api.BooleanDataSource;

import m.a.a.b.u;

/**
 * Always answers false. The value is never null, so the requireNonNull check cannot throw here.
 */
public final class SingleFalseProvider implements BooleanDataSource {

    @Override
    public u<Boolean> isAvailable() {
        Boolean value = Boolean.FALSE;
        Objects.requireNonNull(value, "item is null");
        m.a.a.f.e.e.f<Boolean> single = new m.a.a.f.e.e.f<>(value);
        return single;
    }

}
