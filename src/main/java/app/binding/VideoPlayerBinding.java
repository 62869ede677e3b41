/*
 * Binds a video player screen to a SearchStateViewModel. The toolbar title follows queryState, and
 * the video view plays the URI held in urlState. Both fields are ObservableFields registered in
 * slots 0 and 1, so their changes set bits 1 and 2; setVideoViewModel sets bit 4 and the
 * constructor sets bit 8. executeBindings() uses mask 14 (bits 2, 4, 8) for the title and mask 13
 * (bits 1, 4, 8) for the video. As a result, a title change does not reload the video, and a URL
 * change leaves the title alone.
 */
package app.binding;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.ralsavel.R;

import app.browse.SearchStateViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;

public class VideoPlayerBinding extends VideoToolbarBinding {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array holds 3 views: 0 root layout, 1 video view, 2 toolbar. The count 2
        // passed up matches the two fields handled in onFieldChange().
        super(bindingComponent, root, 2, (Toolbar) bindings[2], (VideoView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mToolbar.setTag(null);
        this.mVideoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 8 is set. It falls inside masks 13, 14 and 15, so the first executeBindings() fills both
            // the title and the video.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setVideoViewModel(SearchStateViewModel pageViewModel) {
        super.pageViewModel = pageViewModel;
        synchronized(this) {
            // Bit 4 lies inside both masks, so a new view model refreshes both the title and the
            // video.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeVideoViewModelurlState((ObservableField) object, fieldId);
            case 1:
                return onChangeVideoViewModelqueryState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVideoViewModelurlState(ObservableField field, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the URL dirty. The same holds
        // for queryState below.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeVideoViewModelqueryState(ObservableField field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String videoViewModelurlStateGet = null;
        SearchStateViewModel pageViewModel = super.pageViewModel;
        String videoViewModelqueryStateGet = null;
        // Mask 15 covers all four bits, so neither field is read when nothing is dirty.
        if ((dirtyFlags & 15L) != 0L) {
            ObservableField observableField;
            if ((dirtyFlags & 13L) != 0L) {
                // Example: a query change sets only bit 2; 2 & 13 is 0, so urlState is neither
                // re-registered nor read.
                observableField = pageViewModel != null ? pageViewModel.urlState : null;
                // Slot 0 matches case 0 in onFieldChange(). Slot 1 below matches case 1.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    videoViewModelurlStateGet = (String) observableField.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                observableField = pageViewModel != null ? pageViewModel.queryState : null;
                // A null view model passes null here, which drops the queryState registration.
                updateRegistration(1, observableField);
                if (observableField != null) {
                    videoViewModelqueryStateGet = (String) observableField.get();
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // With no view model the query stays null, and null is passed as the title.
            this.mToolbar.setTitle(videoViewModelqueryStateGet);
        }

        if ((dirtyFlags & 13L) != 0L) {
            VideoView view = (VideoView)this.mVideoView;
            String url = videoViewModelurlStateGet;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // Each pass with bit 1, 4 or 8 set calls setVideoURI again with the current URL.
            view.setVideoURI(Uri.parse(url));
        }

    }
}
