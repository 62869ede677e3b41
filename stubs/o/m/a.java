// Stand-in for Kotlin's kotlin.properties.ReadWriteProperty under its shrunk name o.m.a: extends the real interface, getValue/setValue map to b/a.
package o.m;

import kotlin.reflect.KProperty;

public interface a<T, V> extends kotlin.properties.ReadWriteProperty<T, V> {
    void a(Object thisRef, o.o.g property, Object value);

    Object b(Object thisRef, o.o.g property);

    @SuppressWarnings("unchecked")
    @Override
    default V getValue(T thisRef, KProperty<?> property) {
        return (V) b(thisRef, (o.o.g) property);
    }

    @Override
    default void setValue(T thisRef, KProperty<?> property, V value) {
        a(thisRef, (o.o.g) property, value);
    }
}
