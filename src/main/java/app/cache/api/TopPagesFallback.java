/*
 * Error handler used by TopPagesRepository. It ignores the error it receives and emits the
 * top-pages list instead. That list is read from the Remote Config key top_pages and parsed by
 * Gson into PageData objects, using the list type from PageListType.
 */
package app.cache.api;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.cache.model.PageData;
import app.core.PageListType;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class TopPagesFallback<T, R> implements Function {

    /**
     * Keeps no state, so this one instance can be shared.
     */
    public static final TopPagesFallback INSTANCE = new TopPagesFallback<>();

    @Override
    public final Object apply(Object o1) {
        Throwable it = (Throwable) o1;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$getTopPages");
        Type type = new PageListType().getType();
        Gson gson = new Gson();
        String topPagesJson = remoteConfig.getString("top_pages");
        // The unchecked cast assumes the JSON matches PageData; Gson skips JSON fields it cannot
        // map and leaves missing ones at their defaults.
        List<PageData> topPages = (List<PageData>) gson.fromJson(topPagesJson, type);
        // If the config value parses to null, Flowable.just throws "item is null" instead of returning an
        // empty list.
        return io.reactivex.rxjava3.core.Flowable.just(topPages);
    }
}
