package app.browse;

/**
 * Clears isNavigating on any received value. Counterpart of ShowLoadingConsumer.
 */
public final class HideLoadingConsumer<T> implements m.a.a.e.c {
    public final BrowseViewModel viewModel;

    public HideLoadingConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void e(Object n) {
        viewModel.isNavigating.set(false);
    }
}
