package app.core;

import java.util.Map;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactoryProvider implements n.a.a<ViewModelFactory> {

    public final n.a.a<Map<Class<? extends ViewModel>, n.a.a<ViewModel>>> creators;

    public ViewModelFactoryProvider(
        n.a.a<Map<Class<? extends ViewModel>, n.a.a<ViewModel>>> creators) {this.creators = creators;}

    /**
     * Resolves the creator map on each call, so every get builds a new ViewModelFactory.
     */
    @Override
    public ViewModelFactory get() {
        Map<Class<? extends ViewModel>, n.a.a<ViewModel>> providers = creators.get();
        return new ViewModelFactory((Map) providers);
    }
}
