package app.binding;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.ralsavel.R;

import app.browse.SearchStateViewModel;

import k.l.e_2;
import k.l.k_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a SearchStateViewModel to a toolbar title and a video view. Dirty bits: 1 urlState
 * changed, 2 queryState changed, 4 model replaced, 8 first bind.
 */
public class VideoPlayerBinding extends VideoToolbarBinding {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VideoPlayerBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 3, null));
    }

    private VideoPlayerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The bindings array holds 3 views: 0 root layout, 1 video view, 2 toolbar. The count 2
        // passed up matches the two fields handled in s().
        super(bindingComponent, root, 2, (Toolbar) bindings[2], (VideoView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.mToolbar.setTag((Object)null);
        this.mVideoView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 8 is set. It falls inside masks 13, 14 and 15, so the first g() fills both
            // the title and the video.
            this.dirtyFlags = 8L;
        }

        this.v();
    }

    @Override
    public boolean i() {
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
            // Bit 4 makes the next pass reread both fields from the new model.
            this.dirtyFlags |= 4L;
        }

        e(10);
        super.v();
    }

    @Override
    public boolean s(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeVideoViewModelurlState((k_2) object, fieldId);
            case 1:
                return onChangeVideoViewModelqueryState((k_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVideoViewModelurlState(k_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeVideoViewModelqueryState(k_2 field, int fieldId) {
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
    public void g() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a bit set by another thread after
            // this point is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String videoViewModelurlStateGet = null;
        SearchStateViewModel pageViewModel = super.pageViewModel;
        String videoViewModelqueryStateGet = null;
        if ((dirtyFlags & 15L) != 0L) {
            k_2 observableField;
            // 13 is 8|4|1: the URL is reread on first bind, on a new model or on a urlState
            // change, but not when only queryState changes.
            if ((dirtyFlags & 13L) != 0L) {
                observableField = pageViewModel != null ? pageViewModel.urlState : null;
                // Slot 0 matches case 0 in s(). Slot 1 below matches case 1.
                x(0, observableField);
                if (observableField != null) {
                    videoViewModelurlStateGet = (String) observableField.f;
                }
            }

            // 14 is 8|4|2, the same rule for queryState.
            if ((dirtyFlags & 14L) != 0L) {
                observableField = pageViewModel != null ? pageViewModel.queryState : null;
                x(1, observableField);
                if (observableField != null) {
                    videoViewModelqueryStateGet = (String) observableField.f;
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.mToolbar.setTitle(videoViewModelqueryStateGet);
        }

        if ((dirtyFlags & 13L) != 0L) {
            VideoView view = (VideoView)this.mVideoView;
            // url stays null when the model or its urlState is null, and it is still handed on to
            // the checks and Uri.parse.
            String url = videoViewModelurlStateGet;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            view.setVideoURI(Uri.parse(url));
        }

    }
}
