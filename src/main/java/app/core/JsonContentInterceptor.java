package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import o.l.c.i_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rebuilds every outgoing request with Content-Type set to application/json and keeps its URL,
 * method, body and tags.
 */
public final class JsonContentInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        i_2.e(chain, "chain");
        Request request = chain.request();
        Objects.requireNonNull(request);
        i_2.e(request, "request");
        String name = "Content-Type";
        String value = "application/json";
        i_2.e(name, "name");
        i_2.e(value, "value");
        i_2.e(name, "name");
        i_2.e(value, "value");
        // Removing before adding leaves exactly one Content-Type header and replaces any the
        // caller set.
        return chain.proceed(request.newBuilder().header(name, value).build());
    }
}
