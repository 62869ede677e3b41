package app.base.di.component;

import com.ralsavel.App;

import dagger.android.AndroidInjector;

/**
 * The app's object graph: injecting the App gives it the injectors of its activities and fragments.
 */
public interface AppComponent extends AndroidInjector<App> {
}
