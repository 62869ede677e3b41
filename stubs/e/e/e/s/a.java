// Stand-in for Gson's TypeToken under its shrunk name e.e.e.s.a: extends com.google.gson.reflect.TypeToken, so subclasses capture their type argument.
package e.e.e.s;

public abstract class a<T> extends com.google.gson.reflect.TypeToken<T> {
    protected a() {
        super();
    }
}
