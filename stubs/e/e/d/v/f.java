// Stand-in for the lambda of Firebase Remote Config's setDefaultsAsync (unused -> Tasks.forResult(null)) under its shrunk name e.e.d.v.f (firebase-config, not served); a is its one instance.
package e.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;

public class f implements SuccessContinuation<e.e.d.v.m.f, Void> {
    public static final f a = new f();

    @Override
    public e.e.b.c.g.g<Void> then(e.e.d.v.m.f unused) {
        return e.e.b.c.b.j.i_2.m(null);
    }
}
