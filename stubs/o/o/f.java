// Stand-in for Kotlin's kotlin.reflect.KProperty1 under its shrunk name o.o.f: extends the real KProperty1 (a Function1, so also o.l.b.l_2).
package o.o;

public interface f<T, V> extends kotlin.reflect.KProperty1<T, V>, o.l.b.l_2<T, V>, g<V> {
}
