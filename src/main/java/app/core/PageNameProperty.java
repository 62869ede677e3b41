/*
 * Shared Kotlin property reference to KProperty.name. get casts its receiver to KProperty and
 * returns its name; any other receiver throws ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public final class PageNameProperty extends PropertyReference1Impl {
    public static final KProperty1 nameProperty = new PageNameProperty();

    public PageNameProperty(){
        super(KProperty.class, "name", "getName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((KProperty)receiver).getName();
    }
}
