/*
 * Sets isNavigating to false whatever value it receives, undoing ShowLoadingConsumer, which sets
 * it to true.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

public final class HideLoadingConsumer<T> implements Consumer {
    public final BrowseViewModel viewModel;

    public HideLoadingConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object n) {
        viewModel.isNavigating.set(false);
    }
}
