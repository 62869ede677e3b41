/*
 * Shows one RecyclerView row per download progress item. Each holder is created with a
 * CancelDownloadAction bound to this adapter. Each bind attaches a fresh CancelClickListener for
 * the current item, so tapping the cancel icon logs the cancellation and removes that download
 * from the shared DownloadManager.
 */
package app.ui.adapter;

import android.app.DownloadManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavel.R;

import org.jetbrains.annotations.NotNull;

import app.binding.ProgressItemBinding;
import app.cache.model.ProgressData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadProgressAdapter
extends RecyclerView.Adapter<DownloadProgressAdapter.DownloadViewHolder> {
    public final DownloadManager downloadManager;
    /**
     * Read on every count and bind; when the list or this reference changes, the RecyclerView must
     * be notified before rows change.
     */
    public List<ProgressData> progressData;

    public DownloadProgressAdapter(@NotNull DownloadManager downloadManager, @NotNull List<ProgressData> progressData) {
        this.downloadManager = downloadManager;
        this.progressData = progressData;
    }

    @Override
    public int getItemCount() {
        return this.progressData.size();
    }

    @Override
    public void onBindViewHolder(@NotNull DownloadViewHolder downloadViewHolder, int position) {
        ProgressData progressData = this.progressData.get(position);
        downloadViewHolder.binding.setProgressModel(progressData);
        // A new listener on each bind makes a recycled row cancel the item it shows now, not the
        // one it showed before.
        downloadViewHolder.binding.cancelIcon.setOnClickListener(new CancelClickListener(downloadViewHolder, progressData));
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        downloadViewHolder.binding.executePendingBindings();
    }

    @NotNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ProgressItemBinding progressItemBinding = (ProgressItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress, parent, false);
        CancelDownloadAction cancelDownloadAction = new CancelDownloadAction(this);
        return new DownloadViewHolder(progressItemBinding, cancelDownloadAction);
    }

    public static final class DownloadViewHolder
    extends RecyclerView.ViewHolder {
        public final ProgressItemBinding binding;
        public final Function1<ProgressData, Unit> onCancelDownload;

        public DownloadViewHolder(@NotNull ProgressItemBinding progressItemBinding, @NotNull Function1<? super ProgressData, Unit> onCancelDownload) {
            super(progressItemBinding.getRoot());
            this.binding = progressItemBinding;
            // Narrows the wildcard type so the click listener can call it with a ProgressData.
            this.onCancelDownload = (Function1<ProgressData, Unit>) onCancelDownload;
        }
    }
}
