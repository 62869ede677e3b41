package app.browse;

/**
 * Stateless. The holder class supplies one shared instance, created on first access.
 */
public final class SearchStateViewModelFactory implements n.a.a {

    @Override
    public Object get() {
        return new SearchStateViewModel();
    }

    public static final class SearchStateViewModelFactoryHolder {
        public static final SearchStateViewModelFactory INSTANCE = new SearchStateViewModelFactory();
    }
}
