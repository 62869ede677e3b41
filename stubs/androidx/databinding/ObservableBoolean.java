// Stand-in for AndroidX data binding's ObservableBoolean (databinding-runtime, not served).
package androidx.databinding;

/**
 * Unlike the library class, which is also Parcelable and Serializable, this stub implements
 * neither.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
