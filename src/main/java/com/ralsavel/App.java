package com.ralsavel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.RemoteException;
import android.util.Log;

import app.core.SchedulerProvider;
import app.base.di.component.AppComponent;
import app.base.di.component.AppComponentImpl;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.base.ui.common.Injector;
import e.e.b.c.e.a.aj2;
import e.e.b.c.e.a.b0;
import e.e.b.c.e.a.ea;
import e.e.b.c.e.a.hk2;
import e.e.b.c.e.a.ka;
import e.e.b.c.e.a.nl2;
import e.e.b.c.e.a.ol2;
import e.e.b.c.e.a.pl2;
import e.e.b.c.e.a.r_2;
import e.e.d.v.g;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.android.DaggerApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Application entry point; the AppComponent is built in attachBaseContext rather than onCreate, so
 * it already exists when onCreate runs.
 */
public class App extends DaggerApplication {
    public AppComponent appComponent;
    public Injector injector;
    public SchedulerProvider eventBus;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files on VMs without native multidex support.
        androidx.multidex.MultiDex.install(this);
        // Runs on every path that does not throw, including when patching is disabled or skipped.
        appComponent = new AppComponentImpl(new AppModule(), new DatabaseModule(), new NetworkModule(), this, null);
    }

    @Override
    protected dagger.android.AndroidInjector<App> applicationInjector() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        g firebaseRemoteConfig = g.b();
        e.e.d.v.h.b settingsBuilder = new e.e.d.v.h.b();
        // TimeUnit.HOURS.toSeconds(1) is 3600, so the non-negative check below passes.
        long minimumFetchInterval = TimeUnit.HOURS.toSeconds(1L);
        if (minimumFetchInterval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + minimumFetchInterval + " is an invalid argument");
        }
        settingsBuilder.a = minimumFetchInterval;
        e.e.d.v.h configSettings = new e.e.d.v.h(settingsBuilder, null);
        e.e.b.c.b.j.i_2.c(firebaseRemoteConfig.c_3, new e.e.d.v.e_2(firebaseRemoteConfig, configSettings));

        // Loads the in-app default values from res/xml/config_defaults.
        Context context = firebaseRemoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.config_defaults);
                String tagName = null;
                String key = null;
                String value = null;
                // Text is kept only while a start tag is open. Every end tag clears tagName, so
                // whitespace between tags is ignored. An entry is stored only if both key and
                // value were seen. A repeated key overwrites the earlier one through HashMap.put.
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset after each entry so one entry's key or value cannot carry over
                            // into the next.
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }

        applyDefaults: {
            e.e.d.v.m.f defaultsContainer;
            try {
                Date unusedTime = e.e.d.v.m.f.f;
                new JSONObject();
                Date defaultTime = e.e.d.v.m.f.f;
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                // An empty defaults map still produces a container, with an empty configs object.
                JSONObject configs = new JSONObject(defaults);
                defaultsContainer = new e.e.d.v.m.f(configs, defaultTime, jsonArray, jsonObject);
            } catch (JSONException ex) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
                e.e.b.c.b.j.i_2.m(null);
                break applyDefaults;
            }
            firebaseRemoteConfig.f.c(defaultsContainer).m(e.e.d.v.f.a);
        }

        // Initializes the mobile ads SDK once.
        ol2 adsManager = ol2.c();
        // The lock and the two flags let this block run at most once. d is set before the calls,
        // so it stays true even if a RemoteException is thrown, and later calls skip this block.
        synchronized (adsManager.b) {
            if (!adsManager.d && !adsManager.e_4) {
                adsManager.d = true;
                try {
                    // Keeps RemoteException catchable for the binder calls below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Created on first use. This is only guarded by the surrounding lock.
                    if (ea.b == null) {
                        ea.b = new ea();
                    }
                    ea.b.a(this, null);
                    adsManager.b(this);
                    adsManager.c_3.u3(new ka());
                    adsManager.c_3.S();
                    hk2 adsService = adsManager.c_3;
                    nl2 initRunnable = new nl2(adsManager, this);
                    adsService.j6(null, new e.e.b.c.c.b<>(initRunnable));
                    b0.a(this);
                    r_2<Boolean> flag = b0.M2;
                    // When the flag is false and the string from a() does not end in "0", the
                    // message is logged and a pl2 is stored in h.
                    if (!aj2.j.f.a(flag).booleanValue() && !adsManager.a().endsWith("0")) {
                        e.e.b.c.b.j.i_2.P1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new pl2(adsManager);
                    }
                } catch (RemoteException ex) {
                    e.e.b.c.b.j.i_2.D1("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
    }
}
