// Stand-in for lifecycle's Observer under its shrunk name k.q.s_2: extends androidx.lifecycle.Observer and maps onChanged onto a.
package k.q;

import androidx.lifecycle.Observer;

public interface s_2<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
