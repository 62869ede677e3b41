// Stand-in for ExoMedia's OnPreparedListener (com.devbrackets.android:exomedia, not served).
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    /** The video is ready to play. */
    void onPrepared();
}
