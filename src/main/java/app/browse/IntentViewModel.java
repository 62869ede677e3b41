package app.browse;

import app.core.IntentUtil;
import app.core.SingleLiveEvent;

/**
 * Holds an IntentUtil and two one-shot signals that carry no payload.
 */
public final class IntentViewModel extends BaseViewModel {
    public final IntentUtil intentUtil;
    public final SingleLiveEvent<Void> firstSignal;
    public final SingleLiveEvent<Void> secondSignal;

    public IntentViewModel(IntentUtil intentUtil) {
        this.intentUtil = intentUtil;
        this.firstSignal = new SingleLiveEvent<>();
        this.secondSignal = new SingleLiveEvent<>();
    }
}
