package app.browse;

/**
 * Adds each received disposable to the view model's shared compositeDisposable. Any other type
 * fails the cast.
 */
public final class CompositeDisposableConsumer<T> implements m.a.a.e.c {
    public final BrowseViewModel viewModel;

    public CompositeDisposableConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void e(Object disposable) {
        m.a.a.c.b compositeDisposable = this.viewModel.compositeDisposable;
        compositeDisposable.c((io.reactivex.rxjava3.disposables.Disposable) disposable);
    }
}
