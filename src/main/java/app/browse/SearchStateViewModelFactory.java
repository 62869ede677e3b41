/*
 * Returns a new SearchStateViewModel on each get call; the nested holder provides one shared
 * factory instance.
 */
package app.browse;

import javax.inject.Provider;

public final class SearchStateViewModelFactory implements Provider {

    @Override
    public Object get() {
        return new SearchStateViewModel();
    }

    public static final class SearchStateViewModelFactoryHolder {
        public static final SearchStateViewModelFactory INSTANCE = new SearchStateViewModelFactory();
    }
}
