package app.base.ui.common;

/**
 * The type of App.injector; the app injects through dagger-android's dispatching injector.
 */
public interface Injector {
}
