// Stand-in for ExoMedia's OnPreparedListener (com.devbrackets.android.exomedia.listener, not served) under its shrunk name e.d.a.a.f.d: a() is onPrepared().
package e.d.a.a.f;

public interface d {
    /** The video is ready to play. */
    void a();
}
