/*
 * Binds a downloads screen to a DownloadController. It shows the controller's progressInfos in a
 * RecyclerView, toggles an empty placeholder, and loads a banner ad once. progressInfos is watched
 * as an ObservableList in slot 0, so list changes set bit 1; setDownloadController sets bit 4 and
 * the first bind sets bit 8. executeBindings() takes those bits under the lock and recomputes the
 * list state when bit 1, 4 or 8 is set. It then gives the list to the DownloadProgressAdapter and
 * redraws it in full.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavel.R;

import app.browse.DownloadController;
import app.ui.adapter.DownloadProgressAdapter;

import app.util.BindingUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class VideoListBinding extends VideoListBindingBase {
    public static final SparseIntArray SPARSE_IDS;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.toolbar, 4);
        SPARSE_IDS.put(R.id.iv_empty_icon, 5);
        SPARSE_IDS.put(R.id.tv_empty_text, 6);
    }

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 ad container, 2 list, 3 empty container, and 4 to 6 from
        // SPARSE_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SPARSE_IDS));
    }

    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[2], (Toolbar) bindings[4], (TextView) bindings[6]);
        this.adContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 8 is set, so the first executeBindings() loads the banner and applies the list state
            // once.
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
    public void setDownloadController(DownloadController model) {
        super.model = model;
        synchronized(this) {
            // Bit 4 lies inside mask 13 (bits 1, 4 and 8), so a new controller rebinds the list
            // but not the banner.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeModelprogressInfos((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelprogressInfos(ObservableList field, int fieldId) {
        // List listeners report every list change with fieldId 0, so inserts, removals and edits
        // all set bit 1.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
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

        List modelprogressInfos = null;
        int constraintLayoutEmptyContainerVisibility = 0;
        boolean modelprogressInfoslistIsEmpty = false;
        DownloadController model = super.model;
        boolean dirtyFlags_0xdL_cmp_0L;
        // Example: after an insert only bit 1 is set; 1 & 13 is 1, so the list is refreshed, while
        // 1 & 8 is 0 and the banner is skipped.
        if ((dirtyFlags & 13L) != 0L) {
            if (model != null) {
                modelprogressInfos = model.progressInfos;
            }

            // Slot 0 links this list to case 0 of onFieldChange. A null controller passes null and
            // drops the registration.
            updateRegistration(0, (ObservableList) modelprogressInfos);
            int modelprogressInfoslistSizecompareTo0 = modelprogressInfos != null ? modelprogressInfos.size() : 0;
            dirtyFlags_0xdL_cmp_0L = (dirtyFlags & 13L) != 0L;
            modelprogressInfoslistIsEmpty = modelprogressInfoslistSizecompareTo0 == 0;
            if (dirtyFlags_0xdL_cmp_0L) {
                if (modelprogressInfoslistIsEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Example: zero entries make the placeholder VISIBLE; two entries make it GONE.
            constraintLayoutEmptyContainerVisibility = modelprogressInfoslistIsEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 8L) != 0L) {
            FrameLayout adContainer = this.adContainer;
            String bannerId = adContainer.getResources().getString(R.string.banner_id);
            this.adContainer.getResources().getString(R.string.banner_test);
            BindingUtils.loadBannerAd(adContainer, bannerId, null);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.emptyContainer.setVisibility(constraintLayoutEmptyContainerVisibility);
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "$this$setProgressInfos");
            DownloadProgressAdapter progressAdapter = (DownloadProgressAdapter) recyclerView.getAdapter();
            if (progressAdapter != null) {
                List progressData = modelprogressInfos;
                // A null list is replaced with an empty list, so the adapter's progressData is never
                // given null.
                if (modelprogressInfos == null) {
                    progressData = CollectionsKt.emptyList();
                }

                Intrinsics.checkNotNullParameter(progressData, "progressData");
                progressAdapter.progressData = progressData;
                // The binding does not know which items changed, so every row is redrawn.
                progressAdapter.notifyDataSetChanged();
            }
        }

    }
}
