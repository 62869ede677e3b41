// Stand-in for the Google Mobile Ads SDK's internal initialization runnable under its shrunk name e.e.b.c.e.a.nl2 (play-services-ads, not served): only wrapped and handed to j6; nothing runs it, as there is nothing to initialize.
package e.e.b.c.e.a;

import android.content.Context;

public class nl2 {
    public nl2(ol2 manager, Context context) {
    }
}
