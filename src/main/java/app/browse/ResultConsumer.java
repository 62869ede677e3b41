package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

import app.cache.model.VideoData;

/**
 * Forwards each received VideoData to videoFoundSignal. Any other type fails the cast.
 */
public final class ResultConsumer<T> implements Consumer {
    public final BrowseViewModel viewModel;

    public ResultConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object data) {
        viewModel.videoFoundSignal.setValue((VideoData) data);
    }
}
