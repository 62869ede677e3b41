package app.browse;

/**
 * Stateless. The holder gives one shared factory instance, created on first access.
 */
public final class InterstitialViewModelFactory implements n.a.a {

    @Override
    public Object get() {
        return new InterstitialViewModel();
    }

    public static final class InterstitialViewModelFactoryHolder {
        public static final InterstitialViewModelFactory INSTANCE = new InterstitialViewModelFactory();
    }
}
