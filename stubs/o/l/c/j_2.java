// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its shrunk name o.l.c.j_2: takes the arity; the function type itself comes from the real Kotlin Function interface the subclass implements.
package o.l.c;

public abstract class j_2 implements java.io.Serializable {
    public j_2(int arity) {
    }
}
