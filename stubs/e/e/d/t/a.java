// Stand-in for Firebase's com.google.firebase.ktx.Firebase under its shrunk name e.e.d.t.a (firebase-common-ktx, not served): a is Firebase.INSTANCE.
package e.e.d.t;

import com.google.firebase.ktx.Firebase;

public final class a {
    public static final Firebase a = Firebase.INSTANCE;

    private a() {
    }
}
