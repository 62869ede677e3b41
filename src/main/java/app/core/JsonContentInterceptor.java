/*
 * OkHttp interceptor that rewrites each outgoing request to carry Content-Type application/json
 * before passing it down the chain.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonContentInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // A null request from the chain fails here with NullPointerException.
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        String name = "Content-Type";
        String value = "application/json";
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Requests are immutable, so a modified copy is built. header() replaces any Content-Type
        // already present rather than adding a second one.
        return chain.proceed(request.newBuilder().header(name, value).build());
    }
}
