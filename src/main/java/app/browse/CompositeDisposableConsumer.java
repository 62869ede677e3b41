/*
 * Adds each disposable it receives to the view model's compositeDisposable, so subscriptions
 * registered through it can be disposed together with that container.
 */
package app.browse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class CompositeDisposableConsumer<T> implements Consumer {
    public final BrowseViewModel viewModel;

    public CompositeDisposableConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        CompositeDisposable compositeDisposable = this.viewModel.compositeDisposable;
        // An argument that is not a Disposable fails this cast.
        compositeDisposable.add((io.reactivex.rxjava3.disposables.Disposable) disposable);
    }
}
