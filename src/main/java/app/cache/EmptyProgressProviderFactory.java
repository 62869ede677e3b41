/*
 * Each get() returns a new EmptyProgressProvider; InstanceHolder holds one shared factory, created
 * when the holder class is first used.
 */
package app.cache;

import javax.inject.Provider;

public final class EmptyProgressProviderFactory implements Provider {

    public static final class InstanceHolder {
        public static final EmptyProgressProviderFactory INSTANCE = new EmptyProgressProviderFactory();
    }

    @Override
    public Object get() {
        return new EmptyProgressProvider();
    }

}
