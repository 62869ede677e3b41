// Stand-in for appcompat's PopupMenu under its shrunk name k.b.i.l0: it is the real androidx.appcompat.widget.PopupMenu.
package k.b.i;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class l0 extends PopupMenu {
    public l0(Context context, View anchor) {
        super(context, anchor);
    }
}
