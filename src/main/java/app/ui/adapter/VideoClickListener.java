package app.ui.adapter;

import android.view.View;

import com.ralsavel.data.local.model.LocalVideo;

/**
 * Callbacks for video items. The menu click also receives the clicked menu button.
 */
public interface VideoClickListener {
    void onMenuClick(View v, LocalVideo video);
    void onVideoClick(LocalVideo video);
}
