// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its shrunk name o.l.c.j_2: keeps the arity; the function type itself comes from the real Kotlin Function interface the subclass implements.
package o.l.c;

public abstract class j_2 implements java.io.Serializable {
    private final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
