/*
 * Serves as the Single source that asks Firebase Remote Config to fetch and activate values,
 * passing completion to ConfigTaskListener, which emits the task's boolean result; one shared
 * instance is exposed statically.
 */
package app.data.source;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class FetchConfigAction<T> implements SingleOnSubscribe<Boolean> {
	public static final FetchConfigAction instance = new FetchConfigAction<>();

	// Fetches the remote config and hands the task result to the emitter
	@Override
	public final void subscribe(SingleEmitter<Boolean> it) {
		final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
		Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "FirebaseRemoteConfig.getInstance()");
		remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigTaskListener<>(it));
	}
}
