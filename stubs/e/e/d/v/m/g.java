// Stand-in for the lambda of Firebase Remote Config's ConfigFetchHandler.fetch(interval) under its shrunk name e.e.d.v.m.g (firebase-config, not served): with no server to ask, the fetch completes at once with the fetched configs unchanged.
package e.e.d.v.m;

import com.google.android.gms.tasks.Continuation;

public class g implements Continuation<f, e.e.b.c.g.g<f>> {
    private final k_2 handler;

    public g(k_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
    }

    @Override
    public e.e.b.c.g.g<f> then(e.e.b.c.g.g<f> cachedFetchTask) {
        return e.e.b.c.b.j.i_2.m(handler.e_4.getBlocking());
    }
}
