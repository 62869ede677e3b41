package app.cache;

import javax.inject.Provider;

public final class EmptyTopPagesSourceFactory implements Provider {

    /**
     * Holds one shared factory instance. Each get() still builds a new provider.
     */
    public static final class InstanceHolder {
        public static final EmptyTopPagesSourceFactory INSTANCE = new EmptyTopPagesSourceFactory();
    }

    @Override
    public Object get() {
        return new EmptyTopPagesSource();
    }

}
