/*
 * Replaces the contents of topPages with each received list, clearing first so that no old entries
 * remain beside the new ones.
 */
package app.browse;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class PagesConsumer<T> implements Consumer {
    public final BrowseViewModel viewModel;

    public PagesConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object pages) {
        List list = (List) pages;
        viewModel.topPages.clear();
        viewModel.topPages.addAll(list);
    }
}
