// Stand-in for dagger-android's DaggerApplication under its shrunk name l.a.b: it is the real dagger.android.DaggerApplication.
package l.a;

import dagger.android.DaggerApplication;

public abstract class b extends DaggerApplication {
}
