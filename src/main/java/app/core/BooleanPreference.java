package app.core;

import android.content.SharedPreferences;

import o.l.b.l_2;
import o.l.c.i_2;
import o.m.a;
import o.o.g;

/**
 * Stores a Boolean property in SharedPreferences under a key that keyProvider derives from the
 * property.
 */
public final class BooleanPreference implements a<Object, Boolean> {
    public final SharedPreferences preferences;
    public final l_2 keyProvider;
    public final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, l_2 keyProvider,
                             boolean defaultValue) {
        this.preferences = preferences;
        this.keyProvider = keyProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public void a(Object thisRef, g property, Object value) {
        boolean booleanValue = (Boolean) value;
        i_2.e(thisRef, "thisRef");
        i_2.e(property, "property");
        // apply() writes to disk in the background, but later reads already see the new value.
        preferences.edit().putBoolean((String) keyProvider.c(property), booleanValue).apply();
    }

    @Override
    public Object b(Object thisRef, g property) {
        i_2.e(thisRef, "thisRef");
        i_2.e(property, "property");
        // An absent key yields defaultValue.
        return preferences.getBoolean((String) keyProvider.c(property), defaultValue);
    }
}
