// Stand-in for Play services' com.google.android.gms.tasks.Continuation (play-services-tasks, not served), over the Task stand-in e.e.b.c.g.g.
package com.google.android.gms.tasks;

import e.e.b.c.g.g;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(g<TResult> task) throws Exception;
}
