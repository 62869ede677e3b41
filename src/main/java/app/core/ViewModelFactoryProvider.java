package app.core;

import java.util.Map;

import k.q.a0;

public final class ViewModelFactoryProvider implements n.a.a<ViewModelFactory> {

    public final n.a.a<Map<Class<? extends a0>, n.a.a<a0>>> creators;

    public ViewModelFactoryProvider(
        n.a.a<Map<Class<? extends a0>, n.a.a<a0>>> creators) {this.creators = creators;}

    /**
     * Resolves the creator map on each call, so every get builds a new ViewModelFactory.
     */
    @Override
    public ViewModelFactory get() {
        Map<Class<? extends a0>, n.a.a<a0>> providers = creators.get();
        return new ViewModelFactory((Map) providers);
    }
}
