package app.browse;

import java.util.List;

public final class PagesConsumer<T> implements m.a.a.e.c {
    public final BrowseViewModel viewModel;

    public PagesConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void e(Object pages) {
        List list = (List) pages;
        // Clear first so the history holds only the latest list, not every list received.
        viewModel.historyItems.clear();
        viewModel.historyItems.addAll(list);
    }
}
