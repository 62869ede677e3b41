// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener (play-services-tasks, not served) under its shrunk name e.e.b.c.g.c: a(Task) is onComplete(Task).
package e.e.b.c.g;

public interface c<TResult> {
    void a(g<TResult> task);
}
