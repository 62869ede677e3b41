package app.browse;

/**
 * Raises errorSignal before printing the stack trace.
 */
public final class ErrorConsumer<T> implements m.a.a.e.c {
    public final BrowseViewModel viewModel;

    public ErrorConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void e(Object error) {
        Throwable it = (Throwable) error;
        viewModel.errorSignal.setValue(true);
        it.printStackTrace();
    }
}
