/*
 * Holds no state; factories only null-check an instance before creating app-level helpers.
 */
package app.di;

public final class AppModule {
}
