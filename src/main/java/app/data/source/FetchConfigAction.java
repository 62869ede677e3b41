package app.data.source;

import e.e.d.v.g;
import e.e.d.v.m.k_2;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import o.l.c.i_2;

public final class FetchConfigAction<T> implements SingleOnSubscribe<Boolean> {
	public static final FetchConfigAction instance = new FetchConfigAction<>();

	// Fetches the remote config and hands the task result to the emitter
	@Override
	public final void subscribe(SingleEmitter<Boolean> it) {
		final g remoteConfig = g.b();
		i_2.b(remoteConfig, "FirebaseRemoteConfig.getInstance()");
		k_2 settings = remoteConfig.g;
		// Uses the stored minimum_fetch_interval_in_seconds value, or k_2.i when none is stored.
		long fetchInterval = settings.g.a.getLong("minimum_fetch_interval_in_seconds", k_2.i);
		// The emitter is not touched here; ConfigTaskListener completes it.
		settings.e_4.b().g(settings.c, new e.e.d.v.m.g(settings, fetchInterval)).m(e.e.d.v.d.a)
				.n(remoteConfig.c_3, new e.e.d.v.b(remoteConfig)).b(new ConfigTaskListener<>(it));
	}
}
