// Stand-in for javax.inject.Provider under its shrunk name n.a.a: extends the real Provider.
package n.a;

public interface a<T> extends javax.inject.Provider<T> {
}
