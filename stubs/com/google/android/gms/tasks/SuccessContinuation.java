// Stand-in for Play services' com.google.android.gms.tasks.SuccessContinuation (play-services-tasks, not served), over the Task stand-in e.e.b.c.g.g.
package com.google.android.gms.tasks;

import e.e.b.c.g.g;

public interface SuccessContinuation<TResult, TContinuationResult> {
    g<TContinuationResult> then(TResult result) throws Exception;
}
