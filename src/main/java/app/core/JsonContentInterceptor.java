package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import o.l.c.i_2;

import p.a0;
import p.b0;
import p.g0;
import p.j0;
import p.k0;
import p.z;

/**
 * Rebuilds every outgoing request with Content-Type set to application/json and keeps its URL,
 * method, body and tags.
 */
public final class JsonContentInterceptor implements b0 {
    @Override
    public k0 intercept(b0.a chain) {
        i_2.e(chain, "chain");
        p.o0.h.g realChain = (p.o0.h.g)chain;
        g0 request = realChain.f;
        Objects.requireNonNull(request);
        i_2.e(request, "request");
        new LinkedHashMap<Class<?>, Object>();
        a0 url = request.b;
        String method = request.c_3;
        j0 body = request.e_4;
        Map tags;
        // Tags are copied into a fresh mutable map so the original request's map is never changed.
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<Class<?>, Object>();
        } else {
            Map requestTags = request.f_3;
            i_2.e(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<Class<?>, Object>(requestTags);
        }
        z.a builder = request.d.j();
        String name = "Content-Type";
        String value = "application/json";
        i_2.e(name, "name");
        i_2.e(value, "value");
        i_2.e(name, "name");
        i_2.e(value, "value");
        z.b headersCompanion = z.f;
        headersCompanion.a(name);
        headersCompanion.b(value, name);
        // Removing before adding leaves exactly one Content-Type header and replaces any the
        // caller set.
        builder.f(name);
        builder.c(name, value);
        if (url != null) {
            z headers = builder.d();
            byte[] bytes = p.o0.c.a_4;
            i_2.e(tags, "$this$toImmutableMap");
            Map unmodifiableMap;
            // An empty tag map uses a shared empty instance; otherwise the map is wrapped as
            // unmodifiable.
            if (tags.isEmpty()) {
                unmodifiableMap = o.h.i_2.e;
            } else {
                unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<Class<?>, Object>(tags));
                i_2.d(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            return realChain.a(new g0(url, method, headers, body, unmodifiableMap));
        }
        // A request without a URL fails with IllegalStateException.
        throw new IllegalStateException("url == null".toString());
    }
}
