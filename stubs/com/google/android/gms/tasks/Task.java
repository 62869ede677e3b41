// Stand-in for Play services' com.google.android.gms.tasks.Task (play-services-tasks, not served): completes once, with a result or an exception; listeners run on the main thread, as in Play services.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    /** Where listeners given no executor run, as in Play services. */
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    private final Object lock = new Object();
    private final List<Runnable> whenComplete = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    /** The result of a successful task. */
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** The listener runs on the main thread once the task completes. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        Runnable onMainThread = () -> MAIN_THREAD.post(() -> listener.onComplete(this));
        synchronized (lock) {
            if (!complete) {
                whenComplete.add(onMainThread);
                return this;
            }
        }
        onMainThread.run();
        return this;
    }

    void setResult(TResult value) {
        finish(value, null);
    }

    void setException(Exception error) {
        finish(null, error);
    }

    private void finish(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
