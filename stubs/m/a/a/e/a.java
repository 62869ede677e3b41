// Stand-in for RxJava's Action under its shrunk name m.a.a.e.a: extends io.reactivex.rxjava3.functions.Action.
package m.a.a.e;

public interface a extends io.reactivex.rxjava3.functions.Action {
}
