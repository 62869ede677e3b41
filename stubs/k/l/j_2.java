// Stand-in for AndroidX data binding's ObservableBoolean under its shrunk name k.l.j_2 (databinding-runtime, not served).
package k.l;

import androidx.databinding.BaseObservable;

public class j_2 extends BaseObservable {
    /** The value (the real class's mValue). */
    public boolean f;

    public j_2() {
    }

    public j_2(boolean value) {
        this.f = value;
    }

    public void set(boolean value) {
        if (value != f) {
            f = value;
            notifyChange();
        }
    }

    /** Shrunk name of set(boolean). */
    public void f(boolean value) {
        set(value);
    }
}
