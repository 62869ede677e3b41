// Stand-in for Play services' com.google.android.gms.tasks.Task (play-services-tasks, not served) under its shrunk name e.e.b.c.g.g: l() getResult, g(..) continueWithTask, m/n(..) onSuccessTask, b(..) addOnCompleteListener; trySetResult/trySetException are TaskCompletionSource's.
package e.e.b.c.g;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class g<TResult> {
    /** Where listeners and continuations given no executor run, as in Play services. */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final Object lock = new Object();
    private final List<Runnable> whenComplete = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** getResult(): the result of a successful task. */
    public TResult l() {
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

    public boolean trySetResult(TResult value) {
        return finish(value, null);
    }

    public boolean trySetException(Exception error) {
        return finish(null, error);
    }

    private boolean finish(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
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
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                whenComplete.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    /** addOnCompleteListener(listener): the listener runs on the main thread once the task completes. */
    public g<TResult> b(c<TResult> listener) {
        whenComplete(MAIN_THREAD, () -> listener.a(this));
        return this;
    }

    /** continueWithTask(executor, continuation). */
    public <R> g<R> g(Executor executor, Continuation<TResult, g<R>> continuation) {
        g<R> next = new g<>();
        whenComplete(executor, () -> chain(next, () -> continuation.then(this)));
        return next;
    }

    /** onSuccessTask(continuation), run on the main thread. */
    public <R> g<R> m(SuccessContinuation<TResult, R> continuation) {
        return n(MAIN_THREAD, continuation);
    }

    /** onSuccessTask(executor, continuation): a failed task passes its failure on without running it. */
    public <R> g<R> n(Executor executor, SuccessContinuation<TResult, R> continuation) {
        g<R> next = new g<>();
        whenComplete(executor, () -> {
            Exception error = getException();
            if (error != null) {
                next.trySetException(error);
                return;
            }
            chain(next, () -> continuation.then(l()));
        });
        return next;
    }

    /** Completes next as the task that step produces completes. */
    private static <R> void chain(g<R> next, java.util.concurrent.Callable<g<R>> step) {
        try {
            g<R> produced = step.call();
            if (produced == null) {
                next.trySetException(new NullPointerException("Continuation returned null"));
            } else {
                produced.forward(next);
            }
        } catch (Exception ex) {
            next.trySetException(ex);
        }
    }

    private void forward(g<TResult> target) {
        whenComplete(Runnable::run, () -> {
            Exception error = getException();
            if (error != null) {
                target.trySetException(error);
            } else {
                target.trySetResult(l());
            }
        });
    }
}
