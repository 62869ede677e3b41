/*
 * Resolves Android data binding requests for this app's layouts in two steps: a static
 * SparseIntArray turns a layout resource id into a small local id from 1 to 16, and a switch on
 * that id checks the root view's tag before constructing the matching generated binding. Layouts
 * missing from the table produce null, which lets the data binding framework fall back to the
 * mappers listed by collectDependencies. The single-view overload is the one that builds bindings;
 * the array overload checks only the first view's tag and then returns null or throws. The table
 * is filled once, in the static initializer, before either overload can run.
 */
package com.ralsavel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.CancelableProgressBinding;
import app.binding.ContentFrameBinding;
import app.binding.IconTitleBinding;
import app.binding.IndicatorPagerBinding;
import app.binding.ItemDetailBindingImpl;
import app.binding.ErrorBindingImpl;
import app.binding.ItemPreviewBindingImpl;
import app.binding.MainNavBinding;
import app.binding.PageItemBinding;
import app.binding.CardViewBinding;
import app.binding.VideoPlayerBinding;
import app.binding.SettingsBinding;
import app.binding.VideoInfoBinding;
import app.binding.VideoDetailBinding;
import app.binding.VideoListBinding;
import app.binding.VideoItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state; every lookup goes through the shared static table, so instances are
 * interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Ids run densely from 1 to 16. Zero is left unused because SparseIntArray.get returns 0 for a
     * missing key, and both getDataBinder methods treat 0 as "not a known layout".
     */
    private static final int LAYOUT_ACTIVITYGUIDELINE = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYPLAYER = 3;

    private static final int LAYOUT_ACTIVITYSPLASH = 4;

    private static final int LAYOUT_DIALOGDOWNLOADVIDEO = 5;

    private static final int LAYOUT_DIALOGSITENOTSUPPORTED = 6;

    private static final int LAYOUT_DIALOGVIDEONOTFOUND = 7;

    private static final int LAYOUT_FRAGMENTBROWSER = 8;

    private static final int LAYOUT_FRAGMENTGUIDELINE = 9;

    private static final int LAYOUT_FRAGMENTPLAYER = 10;

    private static final int LAYOUT_FRAGMENTPROGRESS = 11;

    private static final int LAYOUT_FRAGMENTSETTINGS = 12;

    private static final int LAYOUT_FRAGMENTVIDEO = 13;

    private static final int LAYOUT_ITEMPROGRESS = 14;

    private static final int LAYOUT_ITEMTOPPAGE = 15;

    private static final int LAYOUT_ITEMVIDEO = 16;

    /**
     * The capacity of 16 equals the number of entries. Adding a layout needs a new constant, a put
     * in the block below and a matching case in getDataBinder.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Each put pairs a generated R.layout id with its local id; the switch cases need constant
        // labels, which the local ids supply whatever the resource id values are. Putting the same
        // key twice would keep only the last value, so each layout must appear once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guideline, LAYOUT_ACTIVITYGUIDELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_video, LAYOUT_DIALOGDOWNLOADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_site_not_supported, LAYOUT_DIALOGSITENOTSUPPORTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_not_found, LAYOUT_DIALOGVIDEONOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guideline, LAYOUT_FRAGMENTGUIDELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_page, LAYOUT_ITEMTOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its one element. The framework consults the mappers returned here for layouts
        // this class does not know, so bindings from the data binding library's own base adapters
        // stay reachable.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout outside the table fails
        // the > 0 test and falls through to return null; for example, passing R.layout.item_video
        // yields 16 and reaches the last case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to be in the table, so views from
            // unrelated layouts are never required to carry one.
            final Object tag = view.getTag();
            // Unlike an unknown layout, a known layout whose root view has no tag is an error, so
            // it throws RuntimeException rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, of the form layout/<layout name>_0, and
            // throws IllegalArgumentException with the received tag for anything else. The binding
            // class chosen need not share the layout's name: activity_splash, for instance, gives
            // CardViewBinding.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYGUIDELINE: {
                    // equals is called on the string constant, so a tag of another type, such as a
                    // non-String object, simply fails the match and leads to the throw below.
                    if ("layout/activity_guideline_0".equals(tag)) {
                        return new IndicatorPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guideline is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainNavBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPLAYER: {
                    if ("layout/activity_player_0".equals(tag)) {
                        return new ContentFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new CardViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // This case and the next two construct the *BindingImpl classes directly; the
                // other cases construct binding classes without that suffix.
                case LAYOUT_DIALOGDOWNLOADVIDEO: {
                    if ("layout/dialog_download_video_0".equals(tag)) {
                        return new ItemDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_video is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSITENOTSUPPORTED: {
                    if ("layout/dialog_site_not_supported_0".equals(tag)) {
                        return new ErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_site_not_supported is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGVIDEONOTFOUND: {
                    if ("layout/dialog_video_not_found_0".equals(tag)) {
                        return new ItemPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_video_not_found is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBROWSER: {
                    if ("layout/fragment_browser_0".equals(tag)) {
                        return new VideoDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGUIDELINE: {
                    if ("layout/fragment_guideline_0".equals(tag)) {
                        return new PageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guideline is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPLAYER: {
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new VideoPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROGRESS: {
                    if ("layout/fragment_progress_0".equals(tag)) {
                        return new VideoListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIDEO: {
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new VideoInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPROGRESS: {
                    if ("layout/item_progress_0".equals(tag)) {
                        return new CancelableProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTOPPAGE: {
                    if ("layout/item_top_page_0".equals(tag)) {
                        return new IconTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_page is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new VideoItemViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is not in the table, since every case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array ends the call before any lookup, which also keeps the views[0]
        // read below in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts in the table; an untagged
            // first view throws just as in the single-view overload.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding from several root views, so a tagged first view and an unknown
        // layout both end here with null.
        return null;
    }
}
