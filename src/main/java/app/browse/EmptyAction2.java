package app.browse;

/**
 * No-op completion action for the save in startDownload.
 */
public final class EmptyAction2 implements m.a.a.e.a {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    @Override
    public final void run() {
    }
}
