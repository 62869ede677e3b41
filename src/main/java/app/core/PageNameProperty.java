package app.core;

/**
 * Property reference whose get returns the receiver's name through getName().
 */
public final class PageNameProperty extends o.l.c.p_2 {
    public static final o.o.f nameProperty = new PageNameProperty();

    public PageNameProperty(){
        super(o.o.g.class, "name", "getName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((o.o.g)receiver).getName();
    }
}
