// Stand-in for Kotlin's kotlin.jvm.internal.PropertyReference1Impl under its shrunk name o.l.c.p_2: extends the real class.
package o.l.c;

public class p_2 extends kotlin.jvm.internal.PropertyReference1Impl implements o.o.f {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object c(Object receiver) {
        return invoke(receiver);
    }
}
