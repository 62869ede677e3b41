/*
 * Declares an abstract binding base that keeps the toolbar and video view handed in by a subclass,
 * plus a SearchStateViewModel set through setVideoViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import app.browse.SearchStateViewModel;

public abstract class VideoToolbarBinding extends ViewDataBinding {
    public static final int sIndex = 0;
    public SearchStateViewModel pageViewModel;
    public final Toolbar mToolbar;
    public final VideoView mVideoView;

    /**
     * Both views are stored as given, after the superclass constructor; nothing here checks them
     * for null.
     */
    public VideoToolbarBinding(Object tag, View view, int index, Toolbar Toolbar, VideoView VideoView) {
        super(tag, view, index);
        this.mToolbar = Toolbar;
        this.mVideoView = VideoView;
    }

    public abstract void setVideoViewModel(SearchStateViewModel searchStateViewModel);
}
