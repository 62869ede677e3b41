// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config, not served): holds one ConfigContainer in memory; c(..) is put, b() is get.
package com.google.firebase.remoteconfig.internal;

import e.e.d.v.m.f;

public class ConfigCacheClient {
    private f container;

    /** put(container): keeps container and completes with it. */
    public synchronized e.e.b.c.g.g<f> c(f value) {
        container = value;
        return e.e.b.c.b.j.i_2.m(value);
    }

    /** get(): completes with the container kept, or null. */
    public synchronized e.e.b.c.g.g<f> b() {
        return e.e.b.c.b.j.i_2.m(container);
    }

    public synchronized f getBlocking() {
        return container;
    }
}
