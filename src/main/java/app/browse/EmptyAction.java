package app.browse;

/**
 * No-op action, shared as a single stateless instance.
 */
public final class EmptyAction implements m.a.a.e.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
