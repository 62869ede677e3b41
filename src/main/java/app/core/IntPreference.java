package app.core;

import android.content.SharedPreferences;

import o.l.b.l_2;
import o.l.c.i_2;
import o.m.a;
import o.o.g;

/**
 * Stores an int property in SharedPreferences under a key that keyProvider derives from the
 * property.
 */
public final class IntPreference implements a<Object, Integer> {
    public final SharedPreferences preferences;
    public final l_2 keyProvider;
    public final int defaultValue;

    public IntPreference(SharedPreferences preferences, l_2 keyProvider, int defaultValue) {
        this.preferences = preferences;
        this.keyProvider = keyProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public void a(Object thisRef, g property, Object value) {
        // Any Number is truncated to int, so 3.9 is stored as 3.
        int intValue = ((Number)value).intValue();
        i_2.e(thisRef, "thisRef");
        i_2.e(property, "property");
        preferences.edit().putInt((String) keyProvider.c(property), intValue).apply();
    }

    @Override
    public Object b(Object thisRef, g property) {
        i_2.e(thisRef, "thisRef");
        i_2.e(property, "property");
        // An absent key yields defaultValue.
        return preferences.getInt((String) keyProvider.c(property), defaultValue);
    }
}
