package app.cache.api;

public final class ProgressStoreDelegateFactory implements n.a.a {

    public final n.a.a<ProgressStore> provider;

    public ProgressStoreDelegateFactory(n.a.a<ProgressStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProgressStore source = this.provider.get();
        return new ProgressStoreDelegate(source);
    }
}
