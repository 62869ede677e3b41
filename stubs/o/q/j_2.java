// Stand-in for Kotlin's kotlin.text.StringsKt (its StringsJVM part) under its shrunk name o.q.j_2: hands on to the real StringsKt.
package o.q;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean f(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The replace$default bridge: mask bit 4 means ignoreCase takes its default, false. */
    public static String h(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** The startsWith$default bridge: mask bit 2 means ignoreCase takes its default, false. */
    public static boolean l(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
