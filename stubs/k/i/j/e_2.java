// Stand-in for core's NestedScrollingChild under its shrunk name k.i.j.e_2: it is androidx.core.view.NestedScrollingChild, whose methods the app implements by their real names.
package k.i.j;

import androidx.core.view.NestedScrollingChild;

public interface e_2 extends NestedScrollingChild {
}
