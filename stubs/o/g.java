// Stand-in for Kotlin's kotlin.Unit under its shrunk name o.g: its value `a` is the real kotlin.Unit.INSTANCE.
package o;

public final class g {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private g() {
    }
}
