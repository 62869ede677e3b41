package app.core;

import java.util.Map;

import javax.inject.Provider;

import k.q.a0;

public final class ViewModelFactoryProvider implements Provider<ViewModelFactory> {

    public final Provider<Map<Class<? extends a0>, Provider<a0>>> creators;

    public ViewModelFactoryProvider(
        Provider<Map<Class<? extends a0>, Provider<a0>>> creators) {this.creators = creators;}

    /**
     * Resolves the creator map on each call, so every get builds a new ViewModelFactory.
     */
    @Override
    public ViewModelFactory get() {
        Map<Class<? extends a0>, Provider<a0>> providers = creators.get();
        return new ViewModelFactory((Map) providers);
    }
}
