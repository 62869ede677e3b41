/*
 * A Robolectric test of VideoPlayerActivity: started with the video_url and video_name extras, its
 * VideoPlayerFragment in content_frame shows the name in the toolbar and plays the path. The video
 * pauses and resumes with the activity, a recreate leaves a single fragment, and the toolbar's
 * button finishes the activity.
 */
package com.ralsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.ui.VideoPlayerFragment;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.ralsavel.ui.main.activity.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Test
    public void playsTheNamedVideoPausesWithTheScreenAndClosesFromTheToolbar() {
        // The extras carry a file path, not a URI, and the name to show; the keys must match the
        // ones the activity reads.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.ralsavel", VideoPlayerActivity.class.getName())
                .putExtra("video_url", "/sdcard/Download/RalsaVel/clip.mp4")
                .putExtra("video_name", "clip.mp4");
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        VideoPlayerFragment fragment = (VideoPlayerFragment) player.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Toolbar toolbar = fragment.dataBinding.mToolbar;
        VideoView video = fragment.dataBinding.mVideoView;
        assertEquals("clip.mp4", toolbar.getTitle().toString());
        // The path is handed to the video view unchanged as its URI.
        assertEquals("/sdcard/Download/RalsaVel/clip.mp4", video.getVideoUri().toString());
        // Playback starts by itself once setup has run.
        assertTrue(video.isPlaying());

        player.pause();
        // Pausing the activity pauses the video, and resuming starts it again.
        assertFalse(video.isPlaying());
        player.resume();
        assertTrue(video.isPlaying());

        // A rotation brings back the one player, not a second one over it.
        player.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment after the recreate means the fragment was not added a second time.
        assertEquals(1, player.get().getSupportFragmentManager().getFragments().size());
        // The recreate builds new views, so the toolbar is looked up again from the new fragment.
        toolbar = ((VideoPlayerFragment) player.get().getSupportFragmentManager().findFragmentById(R.id.content_frame)).dataBinding.mToolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Clicks every ImageButton child; the toolbar's navigation icon is one of them.
            if (child instanceof ImageButton) child.performClick();
        }
        // The toolbar button finishes the player.
        assertTrue(player.get().isFinishing());
    }
}
