package app;

/**
 * The app's build constants (the Gradle build generated this class; here it is written by hand).
 */
public final class BuildConfig {
    public static final int VERSION_CODE = 1;
    public static final Boolean TEST_ENV = false;

    private BuildConfig() {
    }
}
