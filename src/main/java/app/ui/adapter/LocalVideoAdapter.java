/*
 * A RecyclerView adapter that shows a list of LocalVideo rows through data binding. setVideos
 * replaces the list and redraws every row. Each bind gives a row its video and the shared listener
 * as action handler, and applies the bindings at once.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavel.R;
import com.ralsavel.data.local.model.LocalVideo;

import org.jetbrains.annotations.NotNull;

import app.binding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows for the saved videos. A tap and the menu icon go to the listener.
 */
public final class LocalVideoAdapter extends RecyclerView.Adapter<LocalVideoAdapter.VideoViewHolder> {
    /**
     * One listener instance is given to every row.
     */
    public final VideoClickListener listener;
    /**
     * Starts empty, so getItemCount is 0 until setVideos runs.
     */
    public List<LocalVideo> videos = new ArrayList<>();

    public LocalVideoAdapter(@NotNull VideoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows; a null list shows none.
     */
    public final void setVideos(List<LocalVideo> videos) {
        // The caller's list is held, not copied. Later changes the caller makes to it are not
        // announced to the view.
        this.videos = videos == null ? new ArrayList<>() : videos;
        // Every row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(@NotNull VideoViewHolder holder, int position) {
        holder.binding.setVideo(this.videos.get(position));
        holder.binding.setActionHandler(this.listener);
        // Applies the binding now instead of on the next frame, so a recycled row never shows the
        // previous video.
        holder.binding.executePendingBindings();
    }

    @NotNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // False leaves attaching to the RecyclerView, which adds the row itself.
        return new VideoViewHolder((VideoItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video, parent, false));
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(@NotNull VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
