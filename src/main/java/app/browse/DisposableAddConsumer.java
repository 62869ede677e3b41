/*
 * Registers each received disposable in the BrowseViewModel's compositeDisposable, tying the
 * subscription's lifetime to that container; an argument that is not a Disposable fails the cast.
 */
package app.browse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DisposableAddConsumer<T> implements Consumer {
    public final BrowseViewModel viewModel;

    public DisposableAddConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        CompositeDisposable compositeDisposable = this.viewModel.compositeDisposable;
        compositeDisposable.add((io.reactivex.rxjava3.disposables.Disposable) disposable);
    }
}
