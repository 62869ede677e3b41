// Stand-in for lifecycle's ViewModelProvider under its shrunk name k.q.b0: the real androidx.lifecycle.ViewModelProvider, with get(Class) under its shrunk name a.
package k.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class b0 extends ViewModelProvider {
    public b0(ViewModelStoreOwner owner) {
        super(owner);
    }

    /** get(Class). */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
