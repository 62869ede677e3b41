package app;

/**
 * The app's build constants (the Gradle build generated this class; here it is written by hand).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralsavel";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final Boolean TEST_ENV = false;

    private BuildConfig() {
    }
}
