// Stand-in for RxJava's BiConsumer under its shrunk name m.a.a.e.b: extends io.reactivex.rxjava3.functions.BiConsumer, accept maps to a.
package m.a.a.e;

public interface b<T1, T2> extends io.reactivex.rxjava3.functions.BiConsumer<T1, T2> {
    void a(Object first, Object second);

    @Override
    default void accept(T1 first, T2 second) {
        a(first, second);
    }
}
