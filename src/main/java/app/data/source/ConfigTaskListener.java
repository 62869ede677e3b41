package app.data.source;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigTaskListener<TResult> implements OnCompleteListener<Boolean> {
    public final SingleEmitter emitter;

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        SingleEmitter target = this.emitter;
        Boolean result = task.getResult();
        // Emit only once, unless the emitter is already disposed
        // A null result goes to onError instead, with "onSuccess called with a null value."
        target.onSuccess(result);
    }

    public ConfigTaskListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
