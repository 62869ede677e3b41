package app.browse;

import app.cache.model.VideoData;

/**
 * Forwards each received VideoData to itemSignal. Any other type fails the cast.
 */
public final class ResultConsumer<T> implements m.a.a.e.c {
    public final BrowseViewModel viewModel;

    public ResultConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void e(Object data) {
        viewModel.itemSignal.setValue((VideoData) data);
    }
}
