package app.data.source;

import e.e.b.c.g.g;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigTaskListener<TResult> implements e.e.b.c.g.c<Boolean> {
    public final SingleEmitter emitter;

    @Override
    public final void a(g<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        SingleEmitter target = this.emitter;
        Boolean result = task.l();
        // Emit only once, unless the emitter is already disposed
        // A null result goes to onError instead, with "onSuccess called with a null value."
        target.onSuccess(result);
    }

    public ConfigTaskListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
