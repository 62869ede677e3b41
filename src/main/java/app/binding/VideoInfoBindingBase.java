/*
 * Holds the views that the video list screen binding updates, plus the model it reads; a subclass
 * does the binding. The constructor receives every mapped view but stores only the ad container,
 * the empty placeholder and the list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.VideoListViewModel;

public abstract class VideoInfoBindingBase extends ViewDataBinding {
    public static final int UNSET;
    public final FrameLayout adContainer;
    public final ConstraintLayout emptyContainer;
    public final RecyclerView recyclerView;
    /**
     * Assign through setVideoInfoModel. A direct write sets no dirty bit, so the views are not
     * refreshed.
     */
    public VideoListViewModel model;

    static {
        UNSET = 0;
    }

    public VideoInfoBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, AppCompatImageView emptyIcon, ConstraintLayout emptyContainer, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }

    public abstract void setVideoInfoModel(VideoListViewModel model);
}
