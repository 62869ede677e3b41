// Stand-in for dagger-android-support's DaggerAppCompatActivity under its shrunk name l.a.d.a: the real dagger.android.support.DaggerAppCompatActivity, with the shrunk accessor the activities call.
package l.a.d;

import androidx.fragment.app.FragmentManager;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class a extends DaggerAppCompatActivity {
    /** FragmentActivity.getSupportFragmentManager(). */
    public FragmentManager o() {
        return getSupportFragmentManager();
    }
}
