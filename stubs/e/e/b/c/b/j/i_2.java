// Stand-in for Play services statics that R8 merged under e.e.b.c.b.j.i_2 (not served): c/m are com.google.android.gms.tasks.Tasks.call/forResult over the Task stand-in; K1/P1/D1 are the Mobile Ads SDK's log helpers.
package e.e.b.c.b.j;

import android.util.Log;

import e.e.b.c.g.g;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class i_2 {
    private static final String ADS_TAG = "Ads";

    private i_2() {
    }

    /** Tasks.call(executor, callable): a task completed by running callable on executor. */
    public static <T> g<T> c(Executor executor, Callable<T> callable) {
        g<T> task = new g<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception ex) {
                task.trySetException(ex);
            } catch (Throwable t) {
                task.trySetException(new RuntimeException(t));
            }
        });
        return task;
    }

    /** Tasks.forResult(result): a task already completed with result. */
    public static <T> g<T> m(T result) {
        g<T> task = new g<>();
        task.trySetResult(result);
        return task;
    }

    public static void K1(String message, Throwable error) {
        Log.e(ADS_TAG, message, error);
    }

    public static void P1(String message) {
        Log.i(ADS_TAG, message);
    }

    public static void D1(String message, Throwable error) {
        Log.e(ADS_TAG, message, error);
    }
}
