// Stand-in for the lambda of Firebase Remote Config's fetchAndActivate (unused -> activate()) under its shrunk name e.e.d.v.b (firebase-config, not served).
package e.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;

public class b implements SuccessContinuation<Void, Boolean> {
    private final g remoteConfig;

    public b(g remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public e.e.b.c.g.g<Boolean> then(Void unused) {
        return remoteConfig.activate();
    }
}
