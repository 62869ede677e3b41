// Stand-in for ExoMedia's VideoView (com.devbrackets.android:exomedia, not served): a plain view that keeps the video URI and whether it plays; nothing is decoded or drawn.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Uri videoUri;
    private boolean playing;
    private OnPreparedListener onPreparedListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the video to play and, as the player has it ready, tells the prepared listener on the main thread. */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        playing = false;
        if (uri != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (uri.equals(videoUri) && onPreparedListener != null) {
                        onPreparedListener.onPrepared();
                    }
                }
            });
        }
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void start() {
        playing = true;
    }

    public void pause(boolean transientFocusLoss) {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
