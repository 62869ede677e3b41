/*
 * Shared no-op Action for completions where nothing needs to happen.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
