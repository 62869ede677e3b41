/*
 * Supplies RxJava schedulers: the background io scheduler and the Android main-thread scheduler.
 * Both are fixed once in the constructor and returned unchanged by every later call.
 */
package app.core;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSchedulers implements SchedulerProvider {
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public DefaultSchedulers(){
        // The computation, new-thread and single schedulers are fetched only to be null-checked;
        // none of them is kept, so only io and main are exposed.
        Intrinsics.checkNotNullExpressionValue(Schedulers.computation(), "Schedulers.computation()");
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "Schedulers.io()");
        ioScheduler = io;
        Intrinsics.checkNotNullExpressionValue(Schedulers.newThread(), "Schedulers.newThread()");
        Intrinsics.checkNotNullExpressionValue(Schedulers.single(), "Schedulers.single()");
        Scheduler main = AndroidSchedulers.mainThread();
        // A null main-thread scheduler stops construction here with the given message.
        Objects.requireNonNull(main, "scheduler == null");
        Intrinsics.checkNotNullExpressionValue(main, "AndroidSchedulers.mainThread()");
        mainScheduler = main;
    }

    @Override
    public Scheduler io() {
        return ioScheduler;
    }

    @Override
    public Scheduler mainThread() {
        return mainScheduler;
    }
}
