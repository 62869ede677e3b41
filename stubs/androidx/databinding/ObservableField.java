// Stand-in for AndroidX data binding's ObservableField (databinding-runtime, not served).
package androidx.databinding;

/**
 * Unlike the library class, which is Serializable and has a constructor taking Observable
 * dependencies, this stub has neither.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
