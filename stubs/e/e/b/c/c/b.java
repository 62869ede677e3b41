// Stand-in for Play services' com.google.android.gms.dynamic.ObjectWrapper (play-services-basement, not served) under its shrunk name e.e.b.c.c.b: wraps one object.
package e.e.b.c.c;

public final class b<T> {
    private final T wrapped;

    public b(T wrapped) {
        this.wrapped = wrapped;
    }

    public T unwrap() {
        return wrapped;
    }
}
