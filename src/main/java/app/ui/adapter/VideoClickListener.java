package app.ui.adapter;

import android.view.View;

import com.ralsavel.data.local.model.LocalVideo;

/**
 * Callbacks for video items. A tap also receives the tapped view.
 */
public interface VideoClickListener {
    void onMenuClick(View v, LocalVideo video);
    void onVideoClick(LocalVideo video);
}
