/*
 * Injection provider held as a lazily created singleton in Holder; each get() returns a new
 * FragmentFactoryImpl instead of a shared one.
 */
package app.core;

import javax.inject.Provider;

public final class FragmentFactoryProvider implements Provider<FragmentFactory> {
    public static final class Holder{
        public static final FragmentFactoryProvider instance;
        static {
            instance = new FragmentFactoryProvider();
        }
    }

    @Override
    public FragmentFactory get() {
        return new FragmentFactoryImpl();
    }
}
