/*
 * Turns any error it receives into a not-found event for the view. The cast comes first, so a
 * non-Throwable argument throws before the signal is set.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Raises videoNotFoundSignal before printing the stack trace.
 */
public final class ErrorConsumer<T> implements Consumer {
    public final BrowseViewModel viewModel;

    public ErrorConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object error) {
        Throwable it = (Throwable) error;
        viewModel.videoNotFoundSignal.setValue(true);
        it.printStackTrace();
    }
}
