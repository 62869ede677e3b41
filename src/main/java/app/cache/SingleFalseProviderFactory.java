package app.cache;

public final class SingleFalseProviderFactory implements n.a.a {

    /**
     * Holds one shared factory instance. Each get() still builds a new provider.
     */
    public static final class InstanceHolder {
        public static final SingleFalseProviderFactory INSTANCE = new SingleFalseProviderFactory();
    }

    @Override
    public Object get() {
        return new SingleFalseProvider();
    }

}
