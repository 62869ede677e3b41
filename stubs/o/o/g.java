// Stand-in for Kotlin's kotlin.reflect.KProperty under its shrunk name o.o.g: extends the real KProperty.
package o.o;

public interface g<V> extends kotlin.reflect.KProperty<V> {
}
