// Stand-in for lifecycle's ViewModel under its shrunk name k.q.a0: it is the real androidx.lifecycle.ViewModel.
package k.q;

import androidx.lifecycle.ViewModel;

public abstract class a0 extends ViewModel {
}
