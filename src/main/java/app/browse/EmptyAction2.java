package app.browse;

import io.reactivex.rxjava3.functions.Action;

/**
 * No-op completion action for the save in startDownload.
 */
public final class EmptyAction2 implements Action {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    @Override
    public final void run() {
    }
}
