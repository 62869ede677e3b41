// Stand-in for Firebase Remote Config's ConfigContainer (com.google.firebase.remoteconfig.internal, firebase-config not served) under its shrunk name e.e.d.v.m.f: one set of config values and when they were fetched; f is DEFAULTS_FETCH_TIME.
package e.e.d.v.m;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class f {
    /** The fetch time given to the in-app defaults. */
    public static final Date f = new Date(0L);

    private final JSONObject configs;
    private final Date fetchTime;
    private final JSONArray abtExperiments;
    private final JSONObject personalizationMetadata;

    /** Keeps its own copy of the values, as the real container does. */
    public f(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}
