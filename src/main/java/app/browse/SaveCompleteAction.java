/*
 * Shared no-op action for when the save finishes successfully.
 */
package app.browse;

import io.reactivex.rxjava3.functions.Action;

public final class SaveCompleteAction implements Action {
    public static final SaveCompleteAction INSTANCE = new SaveCompleteAction();

    @Override
    public final void run() {
    }
}
