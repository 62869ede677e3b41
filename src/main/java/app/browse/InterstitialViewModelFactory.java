/*
 * Returns a new InterstitialViewModel on each get call; the nested holder exposes one shared
 * factory instance.
 */
package app.browse;

import javax.inject.Provider;

public final class InterstitialViewModelFactory implements Provider {

    @Override
    public Object get() {
        return new InterstitialViewModel();
    }

    public static final class InterstitialViewModelFactoryHolder {
        public static final InterstitialViewModelFactory INSTANCE = new InterstitialViewModelFactory();
    }
}
