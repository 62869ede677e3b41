package app.data.source;

import e.e.b.c.g.g;

import m.a.a.b.v;

import o.l.c.i_2;

public final class ConfigTaskListener<TResult> implements e.e.b.c.g.c<Boolean> {
    public final v emitter;

    @Override
    public final void a(g<Boolean> task) {
        i_2.e(task, "task");
        v target = this.emitter;
        Boolean result = task.l();
        // Assumes the emitter is an m.a.a.f.e.e.b.a; any other v fails here with
        // ClassCastException.
        m.a.a.f.e.e.b.a createEmitter = (m.a.a.f.e.e.b.a) target;
        // Emit only once, unless the emitter is already disposed
        Object current = createEmitter.get();
        m.a.a.f.a.a disposed = m.a.a.f.a.a.DISPOSED;
        if (current != disposed) {
            // DISPOSED is set before emitting, so a later call finds it and emits nothing.
            m.a.a.c.c previous = (m.a.a.c.c) createEmitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    // A null result goes to e.b, never to e.a.
                    if (result == null) {
                        createEmitter.e.b(m.a.a.f.j.b.a("onSuccess called with a null value."));
                    } else {
                        createEmitter.e.a(result);
                    }
                } finally {
                    // Runs even if emitting throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    public ConfigTaskListener(v emitter) {
        this.emitter = emitter;
    }
}
