// Stand-in for the Google Mobile Ads SDK's internal ad-manager binder under its shrunk name e.e.b.c.e.a.rj2 (play-services-ads, not served): o() is isReady().
package e.e.b.c.e.a;

import android.os.RemoteException;

public interface rj2 {
    boolean o() throws RemoteException;
}
