/*
 * View model that only holds the BooleanDataSource passed in by its factory and has no behavior.
 */
package app.browse;

import app.cache.api.BooleanDataSource;

public final class ConfigViewModel extends BaseViewModel {

    public final BooleanDataSource configRepository;

    public ConfigViewModel(BooleanDataSource configRepository) {
        this.configRepository = configRepository;
    }
}
