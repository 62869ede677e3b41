package app.cache;

import java.util.List;

import app.cache.api.TopPagesSource;
import app.cache.model.PageData;

import m.a.a.b.g;

public final class EmptyProgressProvider implements TopPagesSource {

    @Override
    public g<List<PageData>> getTopPages() {
        // The same constant is returned on every call, and no query runs.
        g empty = m.a.a.f.e.b.h.f;
        return empty;
    }

}
