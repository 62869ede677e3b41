package app.core;

/**
 * Same name accessor as PageNameProperty, held as a separate static instance.
 */
public final class ItemNameProperty extends o.l.c.p_2 {
    public static final o.o.f nameProperty = new ItemNameProperty();

    public ItemNameProperty(){
        super(o.o.g.class, "name", "getName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((o.o.g)receiver).getName();
    }
}
