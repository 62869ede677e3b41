/*
 * Kotlin property reference to KProperty.name, kept as one shared instance. get casts its receiver
 * to KProperty, so any other receiver throws ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public final class ItemNameProperty extends PropertyReference1Impl {
    public static final KProperty1 nameProperty = new ItemNameProperty();

    public ItemNameProperty(){
        super(KProperty.class, "name", "getName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((KProperty)receiver).getName();
    }
}
