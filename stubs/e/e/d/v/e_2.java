// Stand-in for the lambda of Firebase Remote Config's setConfigSettingsAsync under its shrunk name e.e.d.v.e_2 (firebase-config, not served): stores the settings in the metadata.
package e.e.d.v;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final g remoteConfig;
    private final h settings;

    public e_2(g remoteConfig, h settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.setConfigSettings(settings);
        return null;
    }
}
