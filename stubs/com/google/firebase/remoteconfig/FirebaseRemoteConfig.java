// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served): answers from the in-app defaults; there is no server, so a fetch brings nothing and activate() changes nothing. It also carries the members the app reaches inside it: a (context), c_3 (executor), f (defaults cache), g (fetch handler); e.e.d.v.g is its shrunk name.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import e.e.d.v.m.f;
import e.e.d.v.m.k_2;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    /** The application context. */
    public final Context a;
    /** The executor Remote Config does its work on. */
    public final Executor c_3;
    /** defaultConfigsCache: the in-app defaults. */
    public final ConfigCacheClient f;
    /** fetchHandler. */
    public final k_2 g;

    protected FirebaseRemoteConfig(Context context) {
        this.a = context;
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "FirebaseRemoteConfig");
            thread.setDaemon(true);
            return thread;
        });
        this.c_3 = executor;
        this.f = new ConfigCacheClient();
        ConfigMetadataClient metadata = new ConfigMetadataClient(
                context.getSharedPreferences("frc_" + context.getPackageName() + "_firebase_settings", Context.MODE_PRIVATE));
        this.g = new k_2(executor, new ConfigCacheClient(), metadata);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new e.e.d.v.g(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application instanceof Application) {
                return ((Application) application).getApplicationContext();
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("FirebaseRemoteConfig needs a running application", ex);
        }
        throw new IllegalStateException("FirebaseRemoteConfig needs a running application");
    }

    public String getString(String key) {
        String value = getValue(f, key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String value = getValue(f, key);
        if (value != null) {
            if (TRUE_REGEX.matcher(value).matches()) {
                return true;
            }
            if (FALSE_REGEX.matcher(value).matches()) {
                return false;
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    /** Makes the last fetched values the active ones: a fetch brings none, so this is always false. */
    public e.e.b.c.g.g<Boolean> activate() {
        return e.e.b.c.b.j.i_2.m(false);
    }

    private static String getValue(ConfigCacheClient cache, String key) {
        f container = cache.getBlocking();
        if (container == null) {
            return null;
        }
        JSONObject configs = container.getConfigs();
        return configs.has(key) ? configs.optString(key, null) : null;
    }
}
