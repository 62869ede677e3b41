// Stand-in for Kotlin's kotlin.collections.EmptyList under its shrunk name o.h.h: `e_4` is the list CollectionsKt.emptyList() returns.
package o.h;

import java.util.List;

public final class h {
    public static final List e_4 = kotlin.collections.CollectionsKt.emptyList();

    private h() {
    }
}
