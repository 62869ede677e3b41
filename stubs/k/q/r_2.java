// Stand-in for lifecycle's MutableLiveData under its shrunk name k.q.r_2: the real androidx.lifecycle.MutableLiveData, with observe and setValue under their shrunk names d and h.
package k.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class r_2<T> extends MutableLiveData<T> {
    /** observe(LifecycleOwner, Observer): goes through observe, so a subclass's override of it applies. */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue(T): goes through setValue, so a subclass's override of it applies. */
    public void h(T value) {
        setValue(value);
    }
}
