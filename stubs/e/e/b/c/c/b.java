// Stand-in for Play services' com.google.android.gms.dynamic.ObjectWrapper (play-services-basement, not served) under its shrunk name e.e.b.c.c.b: takes the object to wrap; nothing here unwraps it.
package e.e.b.c.c;

public final class b<T> {
    public b(T wrapped) {
    }
}
