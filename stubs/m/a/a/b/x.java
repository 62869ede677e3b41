// Stand-in for RxJava's SingleOnSubscribe under its shrunk name m.a.a.b.x: extends io.reactivex.rxjava3.core.SingleOnSubscribe.
package m.a.a.b;

public interface x<T> extends io.reactivex.rxjava3.core.SingleOnSubscribe<T> {
}
