/*
 * Kotlin property delegate that stores a fragment's property in that fragment's arguments Bundle,
 * keyed by the property name. setValue attaches a new Bundle when none exists and picks the typed
 * put that matches the value. getValue reads the same key back and fails when nothing is stored
 * there.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FragmentArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {

    @Override
    public void setValue(Fragment thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");

        // The Bundle is created on the first write and attached to the fragment, so later reads
        // and writes share it.
        Fragment t = (Fragment) thisRef;
        Bundle args = t.getArguments();
        if (args == null) {
            args = new Bundle();
            t.setArguments(args);
        }

        Intrinsics.checkNotNullExpressionValue(args, "thisRef.arguments\n      \u2026so(thisRef::setArguments)");
        String key = property.getName();
        Intrinsics.checkNotNullParameter(args, "$this$put");
        Intrinsics.checkNotNullParameter(key, "key");
        // The order of checks matters. String comes before CharSequence so strings use putString,
        // and Bundle comes before Parcelable because a Bundle is Parcelable. Parcelable comes
        // before Serializable so objects that are both are parcelled.
        if (value instanceof Boolean) {
            args.putBoolean(key, (Boolean)value);
        } else if (value instanceof String) {
            args.putString(key, (String)value);
        } else if (value instanceof Integer) {
            args.putInt(key, ((Number)value).intValue());
        } else if (value instanceof Short) {
            args.putShort(key, ((Number)value).shortValue());
        } else if (value instanceof Long) {
            args.putLong(key, ((Number)value).longValue());
        } else if (value instanceof Byte) {
            args.putByte(key, ((Number)value).byteValue());
        } else if (value instanceof byte[]) {
            args.putByteArray(key, (byte[])value);
        } else if (value instanceof Character) {
            args.putChar(key, (Character)value);
        } else if (value instanceof char[]) {
            args.putCharArray(key, (char[])value);
        } else if (value instanceof CharSequence) {
            args.putCharSequence(key, (CharSequence)value);
        } else if (value instanceof Float) {
            args.putFloat(key, ((Number)value).floatValue());
        } else if (value instanceof Bundle) {
            args.putBundle(key, (Bundle)value);
        } else if (value instanceof Parcelable) {
            args.putParcelable(key, (Parcelable)value);
        } else if (value instanceof Serializable) {
            args.putSerializable(key, (Serializable)value);
        } else {
            // A value that matches none of the types above stops here with IllegalStateException
            // naming the property.
            throw new IllegalStateException("Type of property " + key + " is not supported");
        }
    }

    @Override
    public Object getValue(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        // The key is the same property name that setValue used.
        String key = property.getName();
        Object value = null;
        Fragment fragment = (Fragment) thisRef;
        Bundle args = fragment.getArguments();
        Object ret = value;
        // Missing arguments leave ret null, and a missing key also gives null from Bundle.get.
        if (args != null){
            ret = args.get(key);
        }

        // The instanceof test passes for any non-null value, so value stays null only when nothing
        // was stored.
        if(ret instanceof Object) value = ret;

        if ((value) == null) {
            throw new IllegalStateException("Property " + property.getName() + " could not be read");
        } else {
            return value;
        }
    }
}
