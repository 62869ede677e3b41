// Stand-in for AndroidX data binding's DataBindingComponent under its shrunk name k.l.e_2 (databinding-runtime, not served): the app declares no binding adapters, so it has no members.
package k.l;

public interface e_2 {
}
