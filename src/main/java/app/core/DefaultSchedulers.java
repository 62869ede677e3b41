package app.core;

import java.util.Objects;

import m.a.a.b.t;

public final class DefaultSchedulers implements SchedulerProvider {
    public final t ioScheduler;
    public final t mainScheduler;

    /**
     * Only the io and main-thread schedulers are kept as fields.
     */
    public DefaultSchedulers(){
        o.l.c.i_2.d(m.a.a.h.a.b_3, "Schedulers.computation()");
        t io = m.a.a.h.a.c_3;
        o.l.c.i_2.d(io, "Schedulers.io()");
        ioScheduler = io;
        o.l.c.i_2.d(m.a.a.h.a.d_4, "Schedulers.newThread()");
        o.l.c.i_2.d(m.a.a.h.a.a_4, "Schedulers.single()");
        t main = m.a.a.a.a.b.a_4;
        // Construction fails with "scheduler == null" if no main-thread scheduler exists.
        Objects.requireNonNull(main, "scheduler == null");
        o.l.c.i_2.d(main, "AndroidSchedulers.mainThread()");
        mainScheduler = main;
    }

    @Override
    public t io() {
        return ioScheduler;
    }

    @Override
    public t mainThread() {
        return mainScheduler;
    }
}
