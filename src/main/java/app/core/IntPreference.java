/*
 * Kotlin property delegate that keeps an int in SharedPreferences under the String key that
 * keyProvider returns for the property. A read returns defaultValue when the key is absent.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPreference implements ReadWriteProperty<Object, Integer> {
    public final SharedPreferences preferences;
    public final Function1 keyProvider;
    public final int defaultValue;

    public IntPreference(SharedPreferences preferences, Function1 keyProvider, int defaultValue) {
        this.preferences = preferences;
        this.keyProvider = keyProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Integer value) {
        // A null value fails on unboxing with NullPointerException before the argument checks run.
        int intValue = value;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call sees the new value.
        preferences.edit().putInt((String) keyProvider.invoke(property), intValue).apply();
    }

    @Override
    public Integer getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return preferences.getInt((String) keyProvider.invoke(property), defaultValue);
    }
}
