package app.browse;

/**
 * Same behavior as CompositeDisposableConsumer: adds the received disposable to the view model's
 * composite.
 */
public final class DisposableAddConsumer<T> implements m.a.a.e.c {
    public final BrowseViewModel viewModel;

    public DisposableAddConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void e(Object disposable) {
        m.a.a.c.b compositeDisposable = this.viewModel.compositeDisposable;
        compositeDisposable.c((io.reactivex.rxjava3.disposables.Disposable) disposable);
    }
}
