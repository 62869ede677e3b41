// Stand-in for AndroidX data binding's ObservableField (databinding-runtime, not served): the real name of the stand-in k.l.k_2, which holds the value and notifies.
package androidx.databinding;

public class ObservableField<T> extends k.l.k_2<T> {
    public ObservableField() {
    }
}
