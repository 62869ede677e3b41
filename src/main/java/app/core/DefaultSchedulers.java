package app.core;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DefaultSchedulers implements SchedulerProvider {
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    /**
     * Only the io and main-thread schedulers are kept as fields.
     */
    public DefaultSchedulers(){
        o.l.c.i_2.d(Schedulers.computation(), "Schedulers.computation()");
        Scheduler io = Schedulers.io();
        o.l.c.i_2.d(io, "Schedulers.io()");
        ioScheduler = io;
        o.l.c.i_2.d(Schedulers.newThread(), "Schedulers.newThread()");
        o.l.c.i_2.d(Schedulers.single(), "Schedulers.single()");
        Scheduler main = AndroidSchedulers.mainThread();
        // Construction fails with "scheduler == null" if no main-thread scheduler exists.
        Objects.requireNonNull(main, "scheduler == null");
        o.l.c.i_2.d(main, "AndroidSchedulers.mainThread()");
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
