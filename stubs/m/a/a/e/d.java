// Stand-in for RxJava's Function under its shrunk name m.a.a.e.d: extends io.reactivex.rxjava3.functions.Function.
package m.a.a.e;

public interface d<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
