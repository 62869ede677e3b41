/*
 * Abstraction that supplies the io and main-thread schedulers for RxJava work.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

public interface SchedulerProvider {
    Scheduler io();

    Scheduler mainThread();
}
