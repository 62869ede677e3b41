// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its shrunk name o.l.c.j_2: extends the real Lambda.
package o.l.c;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
