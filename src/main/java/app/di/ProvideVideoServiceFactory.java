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

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit-backed WebsiteService. The base URL is read from the Remote Config key
 * "base" once per get(), so later config changes do not reach a service already built.
 */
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
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.e(okHttpClient, "okHttpClient");
        Platform platform = Platform.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // Reading the field loads BuildConfig; the test flag itself is always false here
        int versionCode = BuildConfig.VERSION_CODE;
        Intrinsics.d(Boolean.FALSE, "BuildConfig.TEST_ENV");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.b(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        Intrinsics.e(remoteConfig, "$this$getBaseUrl");
        String baseUrlString = remoteConfig.getString("base");
        Intrinsics.d(baseUrlString, "getString(KEY_BASE_URL)");
        Intrinsics.e(baseUrlString, "$this$toHttpUrl");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.g(null, baseUrlString);
        HttpUrl baseUrl = urlBuilder.c();
        List<String> pathSegments = baseUrl.g;
        // Relative endpoint paths resolve against the base, so it must end in a slash: ".../api/"
        // ends in an empty segment and passes, ".../api" fails.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        // Listed before the default adapters, so RxJava return types are matched by this adapter
        // first.
        callAdapterFactories.add(new RxJava3CallAdapterFactory(null, true));
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // Platform defaults go after the added factories; the default call adapter comes last and
        // handles plain Call results.
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // Built-in converters come first, then Gson, so Gson never takes types the built-ins
        // handle, such as ResponseBody.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
        Retrofit retrofit = new Retrofit(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
        if (!WebsiteService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service and all of its super-interfaces must not be generic
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(WebsiteService.class);
        while (!deque.isEmpty()) {
            Class serviceInterface = (Class) deque.removeFirst();
            if (serviceInterface.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(serviceInterface.getName());
                if (serviceInterface != WebsiteService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(WebsiteService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, serviceInterface.getInterfaces());
        }
        if (retrofit.g) {
            Platform currentPlatform = Platform.c;
            for (Method method : WebsiteService.class.getDeclaredMethods()) {
                if ((currentPlatform.a && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned WebsiteService goes through the proxy's invocation handler;
        // no class implements the interface.
        Object service = Proxy.newProxyInstance(WebsiteService.class.getClassLoader(), new Class[]{WebsiteService.class},
                new s.a0(retrofit, WebsiteService.class));
        Intrinsics.d(service, "Retrofit.Builder()\n     \u2026VideoService::class.java)");
        return (WebsiteService) service;
    }
}
