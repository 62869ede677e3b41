// Stand-in for Kotlin's kotlin.text.StringsKt (its Strings part) under its shrunk name o.q.n_2: hands on to the real StringsKt.
package o.q;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** The contains$default bridge: mask bit 2 means ignoreCase takes its default, false. */
    public static boolean n(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
