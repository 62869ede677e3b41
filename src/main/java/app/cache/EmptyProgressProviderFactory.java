package app.cache;

public final class EmptyProgressProviderFactory implements n.a.a {

    /**
     * Holds one shared factory instance. Each get() still builds a new provider.
     */
    public static final class InstanceHolder {
        public static final EmptyProgressProviderFactory INSTANCE = new EmptyProgressProviderFactory();
    }

    @Override
    public Object get() {
        return new EmptyProgressProvider();
    }

}
