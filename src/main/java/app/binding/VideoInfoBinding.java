/*
 * Binds a local video list screen to a VideoListViewModel. It shows the model's videos in a
 * RecyclerView, shows an empty placeholder when there are none, and loads a banner ad once. The
 * videos ObservableField is registered in slot 0, so a changed value sets dirty bit 1;
 * setVideoInfoModel sets bit 2 and the constructor sets bit 4. executeBindings() takes and clears
 * these bits under the lock. It recomputes the list state when any of the three bits is set and
 * passes the list to the RecyclerView's adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavel.R;

import app.browse.VideoListViewModel;
import app.ui.adapter.LocalVideoAdapter;
import app.util.BindingUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class VideoInfoBinding extends VideoInfoBindingBase {
    /**
     * Slots 4 to 6 are for views found by id. Slots 0 to 3 hold the tagged root, ad container,
     * list and empty container.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        SPARSE_IDS.put(R.id.toolbar, 4);
        SPARSE_IDS.put(R.id.iv_empty_icon, 5);
        SPARSE_IDS.put(R.id.tv_empty_text, 6);
    }

    public VideoInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SPARSE_IDS));
    }

    private VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot used for videos.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[2], (Toolbar) bindings[4], (AppCompatTextView) bindings[6]);
        this.adContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 alone lies within mask 7, so the first executeBindings() loads the banner and applies the
            // list.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setVideoInfoModel(VideoListViewModel model) {
        super.model = model;
        synchronized (this) {
            // Bit 2 lies within mask 7, so a new model refreshes the registration, list and
            // placeholder, but not the banner (bit 4).
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the videos field registered in executeBindings(), and it is the only
                // slot.
                return onChangeModelvideos((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelvideos(ObservableField field, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of the whole field value, marks the
        // list dirty.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableField modelvideos = null;
        List modelvideosGet = null;
        int modelvideosGetsizeIf2 = 0;
        int constraintLayoutEmptyContainerVisibility = 0;
        boolean modelvideosGetgetSizeIf2IsEmpty = false;
        VideoListViewModel model = super.model;
        boolean dirtyFlags_0x7L_cmp_0L;
        // Example: after a videos change only bit 1 is set; 1 & 7 is 1, so this block runs, while
        // 1 & 4 is 0 and the banner is skipped.
        if ((dirtyFlags & 7L) != 0L) {
            if (model != null) {
                modelvideos = model.videos;
            }

            // Slot 0 matches case 0 in onFieldChange(), which sets bit 1 when videos changes.
            updateRegistration(0, modelvideos);
            if (modelvideos != null) {
                modelvideosGet = (List) modelvideos.get();
            }

            // A missing model, field or list counts as size 0.
            modelvideosGetsizeIf2 = modelvideosGet != null ? modelvideosGet.size() : 0;
            dirtyFlags_0x7L_cmp_0L = (dirtyFlags & 7L) != 0L;
            modelvideosGetgetSizeIf2IsEmpty = modelvideosGetsizeIf2 == 0;
            if (dirtyFlags_0x7L_cmp_0L) {
                if (modelvideosGetgetSizeIf2IsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: an empty list gives size 0, so the placeholder is VISIBLE; three videos
            // make it GONE.
            constraintLayoutEmptyContainerVisibility = modelvideosGetgetSizeIf2IsEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 4L) != 0L) {
            FrameLayout adContainer = this.adContainer;
            String bannerId = adContainer.getResources().getString(R.string.banner_id);
            this.adContainer.getResources().getString(R.string.banner_test);
            BindingUtils.loadBannerAd(adContainer, bannerId, null);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The placeholder and the list come from the same snapshot, so within one pass they
            // always agree.
            this.emptyContainer.setVisibility(constraintLayoutEmptyContainerVisibility);
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullParameter(recyclerView, "$this$setVideoInfos");
            LocalVideoAdapter adapter;
            // With a null list, a LocalVideoAdapter is first given an empty list. The instanceof check
            // skips any other adapter type.
            if (modelvideosGet == null) {
                RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                if (!(currentAdapter instanceof LocalVideoAdapter)) {
                    currentAdapter = null;
                }

                adapter = (LocalVideoAdapter) currentAdapter;
                if (adapter != null) {
                    adapter.setVideos(CollectionsKt.emptyList());
                }
            }

            // The list read from the model goes to the current adapter. With no adapter attached
            // nothing happens, so the adapter must be installed before a bind for the list to
            // show.
            adapter = (LocalVideoAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setVideos(modelvideosGet);
            }
        }

    }
}
