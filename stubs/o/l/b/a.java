// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under its shrunk name o.l.b.a: extends the real Function0.
package o.l.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
