// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served) under its shrunk name e.e.d.v.g: the one instance com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance() gives; b() is getInstance(), c(String) is getString.
package e.e.d.v;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class g extends FirebaseRemoteConfig {
    public g(Context context) {
        super(context);
    }

    public static g b() {
        return (g) FirebaseRemoteConfig.getInstance();
    }

    public String c(String key) {
        return getString(key);
    }
}
