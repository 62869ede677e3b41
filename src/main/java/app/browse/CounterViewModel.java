package app.browse;

import androidx.databinding.ObservableInt;

/**
 * Holds two separate counters and has no behavior of its own.
 */
public final class CounterViewModel extends BaseViewModel {
    public final ObservableInt textRes = new ObservableInt();
    public final ObservableInt imageRes = new ObservableInt();
}
