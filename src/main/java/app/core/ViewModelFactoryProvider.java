/*
 * Injection provider that, on each get(), takes the current map of ViewModel classes to providers
 * from creators and wraps it in a new ViewModelFactory.
 */
package app.core;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactoryProvider implements Provider<ViewModelFactory> {

    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators;

    public ViewModelFactoryProvider(
        Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators) {this.creators = creators;}

    @Override
    public ViewModelFactory get() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = creators.get();
        // The raw Map cast passes the map without its generic type arguments.
        return new ViewModelFactory((Map) providers);
    }
}
