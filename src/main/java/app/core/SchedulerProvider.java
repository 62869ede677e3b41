package app.core;

import m.a.a.b.t;

/**
 * Provides one scheduler for I/O work and one for the main thread.
 */
public interface SchedulerProvider {
    t io();

    t mainThread();
}
