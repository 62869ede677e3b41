/*
 * Holds two text fields for data binding, queryState and urlState, both starting empty.
 */
package app.browse;

import androidx.databinding.ObservableField;

public final class SearchStateViewModel extends BaseViewModel {
    public final ObservableField<String> queryState = new ObservableField<>("");
    public final ObservableField<String> urlState = new ObservableField<>("");
}
