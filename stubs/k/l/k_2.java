// Stand-in for AndroidX data binding's ObservableField under its shrunk name k.l.k_2 (databinding-runtime, not served); androidx.databinding.ObservableField is this same class under its real name.
package k.l;

import androidx.databinding.BaseObservable;

public class k_2<T> extends BaseObservable {
    /** The value (the real class's mValue). */
    public T f;

    public k_2() {
    }

    public k_2(T value) {
        this.f = value;
    }

    public T get() {
        return f;
    }

    public void set(T value) {
        if (value != f) {
            f = value;
            notifyChange();
        }
    }

    /** Shrunk name of set(T). */
    public void f(T value) {
        set(value);
    }
}
