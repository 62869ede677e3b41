// Stand-in for RxJava's CompletableOnSubscribe under its shrunk name m.a.a.b.e_2: extends io.reactivex.rxjava3.core.CompletableOnSubscribe.
package m.a.a.b;

public interface e_2 extends io.reactivex.rxjava3.core.CompletableOnSubscribe {
}
