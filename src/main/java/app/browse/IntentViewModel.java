/*
 * Holds an IntentUtil and two one-shot events, clearCookiesSignal and openFolderSignal, that carry
 * no payload; observers react to the event itself.
 */
package app.browse;

import app.core.IntentUtil;
import app.core.SingleLiveEvent;

public final class IntentViewModel extends BaseViewModel {
    public final IntentUtil intentUtil;
    public final SingleLiveEvent<Void> clearCookiesSignal;
    public final SingleLiveEvent<Void> openFolderSignal;

    public IntentViewModel(IntentUtil intentUtil) {
        this.intentUtil = intentUtil;
        this.clearCookiesSignal = new SingleLiveEvent<>();
        this.openFolderSignal = new SingleLiveEvent<>();
    }
}
