// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under its shrunk name o.l.b.l_2: extends the real Function1, invoke maps to c.
package o.l.b;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    Object c(Object p1);

    @SuppressWarnings("unchecked")
    @Override
    default R invoke(P1 p1) {
        return (R) c(p1);
    }
}
