// Stand-in for RxJava's CompositeDisposable under its shrunk name m.a.a.c.b: hands on to io.reactivex.rxjava3.disposables.CompositeDisposable.
package m.a.a.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class b implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add: keeps the disposable until d() or dispose(). */
    public boolean c(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear: disposes every held disposable; the container stays usable. */
    public void d() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
