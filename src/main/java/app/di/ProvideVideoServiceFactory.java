/*
 * Provider that builds the Retrofit-backed WebsiteService. It takes an OkHttpClient from another
 * provider, reads the base URL under key "base" from FirebaseRemoteConfig, checks that URL ends in
 * a slash, and sets up Gson conversion and RxJava3 call adapters. Before creating the service it
 * walks the interface and all its super-interfaces and rejects any with type parameters. Each
 * get() builds a new Retrofit instance and service proxy.
 */
package app.di;

import app.BuildConfig;
import app.web.api.WebsiteService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProvideVideoServiceFactory implements Provider {
    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public ProvideVideoServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The client comes from its provider, so the service uses the interceptors and timeouts
        // that provider configured.
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Factories are gathered in lists first and added to the builder further down.
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // Reading the field loads BuildConfig; the test flag itself is always false here
        int versionCode = BuildConfig.VERSION_CODE;
        // Throws if the flag is null; the string only labels that error.
        Intrinsics.checkNotNullExpressionValue(BuildConfig.TEST_ENV, "BuildConfig.TEST_ENV");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$getBaseUrl");
        // The base URL is read from remote config at this moment, so it is whatever value remote
        // config holds when get() runs.
        String baseUrlString = remoteConfig.getString("base");
        Intrinsics.checkNotNullExpressionValue(baseUrlString, "getString(KEY_BASE_URL)");
        Intrinsics.checkNotNullParameter(baseUrlString, "$this$toHttpUrl");
        // Throws IllegalArgumentException if the string is not a valid http or https URL.
        HttpUrl baseUrl = HttpUrl.get(baseUrlString);
        List<String> pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last path segment: a base ending in /api/ gives
        // segments api and an empty string and passes, while one ending in /api gives only api and
        // throws here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        // A fresh default Gson converts bodies for every service method.
        converterFactories.add(GsonConverterFactory.create(gson));
        // Lets service methods return RxJava3 types.
        callAdapterFactories.add(RxJava3CallAdapterFactory.create());
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl);
        // Call adapter factories go on first, then converter factories; each list holds one entry,
        // so their internal order cannot change anything.
        callAdapterFactories.forEach(factory -> retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory));
        converterFactories.forEach(factory -> retrofitBuilder.addConverterFactory((Converter.Factory) factory));
        Retrofit retrofit = retrofitBuilder.build();
        // A class or other non-interface type throws here, before any proxy is made.
        if (!WebsiteService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service and all of its super-interfaces must not be generic
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(WebsiteService.class);
        // Breadth-first walk: each interface taken from the front has its super-interfaces
        // appended, so the whole hierarchy is checked.
        while (!deque.isEmpty()) {
            Class serviceInterface = (Class) deque.removeFirst();
            if (serviceInterface.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(serviceInterface.getName());
                // The extra text is added only when the generic type is a parent interface, naming
                // the service it belongs to.
                if (serviceInterface != WebsiteService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(WebsiteService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, serviceInterface.getInterfaces());
        }
        // Returns a dynamic proxy; each method call on it is turned into an HTTP request through
        // the Retrofit built above.
        Object service = retrofit.create(WebsiteService.class);
        Intrinsics.checkNotNullExpressionValue(service, "Retrofit.Builder()\n     \u2026VideoService::class.java)");
        return (WebsiteService) service;
    }
}
