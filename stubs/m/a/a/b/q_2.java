// Stand-in for RxJava's ObservableOnSubscribe under its shrunk name m.a.a.b.q_2: extends io.reactivex.rxjava3.core.ObservableOnSubscribe.
package m.a.a.b;

public interface q_2<T> extends io.reactivex.rxjava3.core.ObservableOnSubscribe<T> {
}
