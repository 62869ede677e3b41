// Stand-in for Kotlin's kotlin.jvm.internal.MutablePropertyReference1Impl under its shrunk name o.l.c.l_2: extends the real class.
package o.l.c;

public class l_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements o.o.g {
    public l_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
