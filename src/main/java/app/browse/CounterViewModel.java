package app.browse;

import androidx.databinding.ObservableInt;

/**
 * Holds a guideline page's text and image resource ids and has no behavior of its own.
 */
public final class CounterViewModel extends BaseViewModel {
    public final ObservableInt textRes = new ObservableInt();
    public final ObservableInt imageRes = new ObservableInt();
}
