/*
 * Declares the views and the controller that the downloads screen binding works with; the subclass
 * does the binding. The constructor receives every mapped view but keeps only the ad container,
 * the placeholder and the list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.DownloadController;

public abstract class VideoListBindingBase extends ViewDataBinding {
    public static final int UNSET;
    public final FrameLayout adContainer;
    public final ConstraintLayout emptyContainer;
    public final RecyclerView recyclerView;
    /**
     * Assign through setDownloadController. A direct write marks nothing dirty, so the views are not
     * refreshed.
     */
    public DownloadController model;

    static {
        UNSET = 0;
    }

    public VideoListBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, AppCompatImageView emptyIcon, ConstraintLayout emptyContainer, RecyclerView recyclerView, Toolbar toolbar, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the controller, sets its dirty bit, notifies listeners and then
     * requests a rebind.
     */
    public abstract void setDownloadController(DownloadController model);
}
