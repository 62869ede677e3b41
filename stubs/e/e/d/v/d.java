// Stand-in for the lambda of Firebase Remote Config's fetch() (unusedFetchResponse -> Tasks.forResult(null)) under its shrunk name e.e.d.v.d (firebase-config, not served); a is its one instance.
package e.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;

import e.e.d.v.m.f;

public class d implements SuccessContinuation<f, Void> {
    public static final d a = new d();

    @Override
    public e.e.b.c.g.g<Void> then(f unusedFetchResponse) {
        return e.e.b.c.b.j.i_2.m(null);
    }
}
