// Stand-in for Material's BottomSheetDialog under its shrunk name e.e.b.d.i.d: it is the real com.google.android.material.bottomsheet.BottomSheetDialog.
package e.e.b.d.i;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class d extends BottomSheetDialog {
    public d(Context context, int theme) {
        super(context, theme);
    }
}
