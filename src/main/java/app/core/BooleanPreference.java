/*
 * Kotlin property delegate that keeps a boolean in SharedPreferences. Both accessors pass the
 * property to keyProvider and cast the result to a String key, so reads and writes on one property
 * use the same entry. A read returns defaultValue when the key is absent.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {
    public final SharedPreferences preferences;
    public final Function1 keyProvider;
    public final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, Function1 keyProvider,
                             boolean defaultValue) {
        this.preferences = preferences;
        this.keyProvider = keyProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Boolean value) {
        // Unboxing happens first, so a null value throws NullPointerException before the parameter
        // checks run.
        boolean booleanValue = value;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putBoolean((String) keyProvider.invoke(property), booleanValue).apply();
    }

    @Override
    public Boolean getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return preferences.getBoolean((String) keyProvider.invoke(property), defaultValue);
    }
}
