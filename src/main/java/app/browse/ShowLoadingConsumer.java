/*
 * Sets isNavigating to true for whatever it receives; HideLoadingConsumer sets it back to false.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final BrowseViewModel viewModel;

    public ShowLoadingConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object subscription) {
        viewModel.isNavigating.set(true);
    }
}
