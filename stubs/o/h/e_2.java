// Stand-in for Kotlin's kotlin.collections.CollectionsKt under its shrunk name o.h.e_2: hands on to the real CollectionsKt.
package o.h;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> h(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> k(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
