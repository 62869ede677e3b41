// Stand-in for RxJava's Consumer under its shrunk name m.a.a.e.c: extends io.reactivex.rxjava3.functions.Consumer, accept maps to e.
package m.a.a.e;

public interface c<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void e(Object value);

    @Override
    default void accept(T value) {
        e(value);
    }
}
