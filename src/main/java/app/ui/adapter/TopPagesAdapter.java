/*
 * Builds the browse screen's list of top pages from PageData, followed by a share-app entry, with
 * a third view type for a remove-ads entry, all inflated from one titled item layout.
 * getItemViewType picks the row kind from its position. onCreateViewHolder maps that kind to a
 * holder class, and onBindViewHolder dispatches on the holder class to fill the image, label and
 * click action. Tapping a page submits its link to the BrowseViewModel, and tapping share opens
 * the system share chooser.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavel.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.TitledItemBinding;
import app.browse.BrowseViewModel;
import app.cache.model.PageData;
import app.util.BindingUtils;

import java.util.List;

public final class TopPagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Pages come first, in list order; read on every count, type lookup and bind, so changes need
     * a notify call to appear.
     */
    public List<PageData> pageData;
    /**
     * May be null; the page and share click handlers check it before acting.
     */
    public final BrowseViewModel navigator;

    public TopPagesAdapter(@NotNull List<PageData> pageData, BrowseViewModel navigator) {
        super();
        this.pageData = pageData;
        this.navigator = navigator;
    }

    // 1: page item, 2: share item right after the pages, 3: remove-ads item
    @Override
    public int getItemViewType(int position) {
        // With four pages, positions 0 to 3 give 1, position 4 gives 2, and position 5 or later
        // gives 3.
        return position <pageData.size() ? 1 : position < pageData.size() + 1 ? 2 : 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three kinds share one layout and binding class; they differ only in what
        // onBindViewHolder writes into it.
        TitledItemBinding binding = (TitledItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top_page, parent, false);
        switch (viewType) {
            case 1:
                return new PageViewHolder(binding);
            case 2:
                return new ShareViewHolder(binding);
            default:
                return new RemoveAdsViewHolder(binding);

        }
    }

    @Override
    public int getItemCount() {
        // One slot per page plus one for the share entry, so four pages give five items.
        return pageData.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on holder class rather than view type; onCreateViewHolder creates each holder
        // class for exactly one type.
        if (viewHolder instanceof PageViewHolder) {
            PageViewHolder pageViewHolder = (PageViewHolder)viewHolder;
            // Page holders are only bound at positions below the list size, so this lookup stays
            // in range.
            PageData pageData = this.pageData.get(position);
            PageClickListener pageClickListener = new PageClickListener() {
                @Override
                public void onPageClick(@Nullable PageData clickedPage) {
                    // A click with no page item, or with no navigator, does nothing.
                    if (clickedPage != null) {
                        BrowseViewModel navigator = TopPagesAdapter.this.navigator;
                        if (navigator != null) {
                            // Hands the clicked page's link to the view model's static submitInput
                            // helper, with the navigator as its first argument.
                            BrowseViewModel.submitInput(navigator, clickedPage.getLink(), null, 2);
                        }
                    }
                }
            };
            pageViewHolder.binding.setItemModel(pageData);
            pageViewHolder.binding.setActionModel(pageClickListener);
            // Bindings are applied at once, before the thumb and label are set directly below, so
            // those direct writes come last for this bind.
            pageViewHolder.binding.executePendingBindings();
            AppCompatImageView appCompatImageView = pageViewHolder.binding.thumb;
            BindingUtils.loadImage(appCompatImageView, pageData.getIcon());
            TextView textView = pageViewHolder.binding.label;
            textView.setText(pageData.getName());
        } else if (viewHolder instanceof ShareViewHolder) {
            ShareViewHolder shareViewHolder = (ShareViewHolder)viewHolder;
            PageClickListener pageClickListener = new PageClickListener() {
                @Override
                public void onPageClick(@Nullable PageData clickedPage) {
                    // The share chooser opens only when a navigator was supplied.
                    if (navigator != null) {
                        View root = shareViewHolder.binding.getRoot();
                        Context context = root.getContext();
                        // Builds a plain-text ACTION_SEND intent with the share title as subject
                        // and the share body as text. It then wraps it in a chooser titled with
                        // the app name, so the user picks the target app.
                        Intent intent = new Intent("android.intent.action.SEND");
                        String body = context.getString(R.string.share_body);
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.share_title));
                        intent.putExtra("android.intent.extra.TEXT", body);
                        Intent chooser = Intent.createChooser(intent, context.getString(R.string.app_name));
                        // The null argument means no launch options bundle.
                        context.startActivity(chooser, null);
                    }
                }
            };
            shareViewHolder.binding.setActionModel(pageClickListener);
            shareViewHolder.binding.executePendingBindings();
            AppCompatImageView appCompatImageView = shareViewHolder.binding.thumb;
            Context context = shareViewHolder.binding.getRoot().getContext();
            // The share entry shows a fixed icon and label from resources rather than PageData.
            appCompatImageView.setImageDrawable(context.getDrawable(R.drawable.ic_share_app));
            TextView textView = shareViewHolder.binding.label;
            Context context2 = shareViewHolder.binding.getRoot().getContext();
            textView.setText(context2.getString(R.string.share_app));
        } else if (viewHolder instanceof RemoveAdsViewHolder) {
            RemoveAdsViewHolder removeAdsViewHolder = (RemoveAdsViewHolder)viewHolder;
            PageClickListener pageClickListener = new PageClickListener() {
                @Override
                public void onPageClick(@Nullable PageData clickedPage) {
                    // No action for the remove-ads item.
                }
            };
            removeAdsViewHolder.binding.setActionModel(pageClickListener);
            removeAdsViewHolder.binding.executePendingBindings();
            AppCompatImageView appCompatImageView = removeAdsViewHolder.binding.thumb;
            Context context = removeAdsViewHolder.binding.getRoot().getContext();
            // A fixed icon and label from resources, as for the share entry.
            appCompatImageView.setImageDrawable(context.getDrawable(R.drawable.ic_block_ads));
            TextView textView = removeAdsViewHolder.binding.label;
            Context context2 = removeAdsViewHolder.binding.getRoot().getContext();
            textView.setText(context2.getString(R.string.remove_ads));
        }
    }

    /**
     * Holder for the remove-ads entry; it keeps the binding so bind can set its image, label and
     * action.
     */
    public static final class RemoveAdsViewHolder extends RecyclerView.ViewHolder {
        public final TitledItemBinding binding;

        public RemoveAdsViewHolder(@NotNull TitledItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the share entry; its class alone marks the row kind in onBindViewHolder.
     */
    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        public final TitledItemBinding binding;

        public ShareViewHolder(@NotNull TitledItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for a page row, bound to one PageData per bind.
     */
    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final TitledItemBinding binding;

        public PageViewHolder(@NotNull TitledItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Click callback set as each binding's action model; the share handler ignores its argument,
     * and the remove-ads handler does nothing.
     */
    public static interface PageClickListener {
        public void onPageClick(@Nullable PageData pageData);
    }
}
