package app.browse;

import androidx.databinding.ObservableInt;

/**
 * Holds two separate counters and has no behavior of its own.
 */
public final class CounterViewModel extends BaseViewModel {
    public final ObservableInt firstCounter = new ObservableInt();
    public final ObservableInt secondCounter = new ObservableInt();
}
