// Stand-in for AndroidX data binding's ObservableInt under its shrunk name k.l.l_2 (databinding-runtime, not served).
package k.l;

import androidx.databinding.BaseObservable;

public class l_2 extends BaseObservable {
    /** The value (the real class's mValue). */
    public int f;

    public l_2() {
    }

    public l_2(int value) {
        this.f = value;
    }

    public void set(int value) {
        if (value != f) {
            f = value;
            notifyChange();
        }
    }

    /** Shrunk name of set(int). */
    public void f(int value) {
        set(value);
    }
}
