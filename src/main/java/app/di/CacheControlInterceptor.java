/*
 * Network interceptor that overwrites each response's cache-control header with a fixed max-age
 * and max-stale taken from its one field. It lets the request proceed, then returns a copy of the
 * response with the new header. SuggestionCacheProvider installs it with a one-day value.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/** Rewrites the cache-control header so responses are kept for maxAgeSeconds. */
public final class CacheControlInterceptor implements Interceptor {
	public final long maxAgeSeconds;


	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Intrinsics.checkNotNullParameter(chain, "chain");

		RealInterceptorChain realChain = (RealInterceptorChain)chain;

		// The header is changed only after the full chain has run, so the rewrite happens on the
		// way back, before earlier interceptors or the cache see the response.
		Response response = realChain.proceed(realChain.request());

		Response.Builder builder;
		builder = response.newBuilder();


		// header() replaces any existing cache-control value rather than adding a second one; with
		// 86400 the value becomes "max-age=86400, max-stale=86400".
		builder.header("cache-control", "max-age=" + CacheControlInterceptor.this.maxAgeSeconds + ", max-stale=" + CacheControlInterceptor.this.maxAgeSeconds);
		return builder.build();
	}

	public CacheControlInterceptor(final long maxAgeSeconds) {
		this.maxAgeSeconds = maxAgeSeconds;
	}
}
