package app.browse;

/**
 * Sets isNavigating to true on any received value. The value itself is ignored.
 */
public final class ShowLoadingConsumer<T> implements m.a.a.e.c {
    public final BrowseViewModel viewModel;

    public ShowLoadingConsumer(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void e(Object subscription) {
        viewModel.isNavigating.set(true);
    }
}
