/*
 * Creates a fresh SingleFalseProvider on each get(); InstanceHolder gives one shared factory,
 * built when that holder class is first loaded.
 */
package app.cache;

import javax.inject.Provider;

public final class SingleFalseProviderFactory implements Provider {

    public static final class InstanceHolder {
        public static final SingleFalseProviderFactory INSTANCE = new SingleFalseProviderFactory();
    }

    @Override
    public Object get() {
        return new SingleFalseProvider();
    }

}
