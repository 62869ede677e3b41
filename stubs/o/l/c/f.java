// Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name o.l.c.f: a marker type never instantiated.
package o.l.c;

public final class f {
    private f() {
    }
}
