// Stand-in for Firebase Remote Config's ConfigContainer (com.google.firebase.remoteconfig.internal, firebase-config not served) under its shrunk name e.e.d.v.m.f: one set of config values; f is DEFAULTS_FETCH_TIME.
package e.e.d.v.m;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class f {
    /** The fetch time given to the in-app defaults. */
    public static final Date f = new Date(0L);

    private final JSONObject configs;

    /** Keeps its own copy of the values, as the real container does. */
    public f(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }

    public JSONObject getConfigs() {
        return configs;
    }
}
