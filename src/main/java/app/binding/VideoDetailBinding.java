/*
 * Binds a browse screen's views to a BrowseViewModel and a WebView, and turns clicks on those
 * views into view-model signals or a reload request. Each of ten view-model observables has a
 * slot; a change on a slot sets one bit in mDirtyFlags and requests a rebind, and setViewModel and
 * setWebView set their own bits the same way. executeBindings takes and clears the bits under the
 * lock, re-reads and re-registers only the observables whose masks match, then pushes the results
 * into the views. The first pass also loads a banner ad and attaches every click and touch
 * listener; click listeners report back through onItemClick by number.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.BrowseViewModel;
import app.browse.ShowLoadingConsumer;
import app.browse.DisposableAddConsumer;
import app.browse.ErrorConsumer;
import app.browse.HideLoadingConsumer;
import app.browse.ResultConsumer;
import app.cache.model.PageData;
import app.model.type.TutorialType;
import app.ui.adapter.TopPagesAdapter;
import ui.click.CallbackRunnable;
import ui.click.ItemClickListener;
import app.ui.touch.RunOnTouchUpListener;

import com.ralsavel.R;
import com.ralsavel.ui.main.activity.GuidelineActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Each observable has one bit in mDirtyFlags: pageLoadProgress 0x1 up to topPages 0x200. setWebView
 * owns 0x400, setViewModel owns 0x800, and 0x1000 is the first-bind bit. Flags above 0x1000 are
 * set only on the local copy inside executeBindings, which is why the field is a long.
 */
public class VideoDetailBinding extends ActivityWebBinding implements ItemClickListener.ItemClickCallback, CallbackRunnable.Tag {
    /**
     * Maps three layout ids to slots 14, 15 and 16, so mapBindings puts the toolbar, the
     * constraint layout and the top-pages label at those indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, but the constructor overwrites it with the first-bind bit alone
     * before the first rebind runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public final CoordinatorLayout mCoordinator;
    public final ConstraintLayout mConstraint;
    public final ProgressBar mProgress;
    /**
     * The numbers given to the click listeners in the constructor tell onItemClick which view was
     * clicked: 1 menu button, 3 back button, 5 suggestions layout, 6 error container.
     */
    public final View.OnClickListener mClickListener3;
    /**
     * Runnables 2 and 4 are built with this binding as their CallbackRunnable.Tag and are run on
     * touch-up from the search input and the recycler view.
     */
    public final Runnable mTouchRunnable4;
    public final View.OnClickListener mClickListener1;
    public final View.OnClickListener mClickListener5;
    public final View.OnClickListener mClickListener6;
    public final Runnable mTouchRunnable2;

    static
    {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.tvTopPages, 16);
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the root view and returns a 17-slot array; the private constructor
        // then reads each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sViewsWithIds));
    }

    // The views are mapped once, before the superclass is built from them.
    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 10 is the number of observable slots, 0 to 9, matching the cases in onFieldChange; the
        // remaining arguments hand the superclass the views it keeps as fields.
        super(bindingComponent, root, 10, (FrameLayout) bindings[9], (AppBarLayout) bindings[2], (ConstraintLayout) bindings[15], (AppCompatAutoCompleteTextView) bindings[4], (LinearLayout) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (ProgressBar) bindings[6], (RecyclerView) bindings[7], (FrameLayout) bindings[13], (Toolbar) bindings[14], (AppCompatTextView) bindings[16], (FrameLayout) bindings[11]);
        // Each bound view's tag is cleared once it has been picked out of the bindings array.
        this.containerLayout.setTag(null);
        this.appBar.setTag(null);
        this.searchInput.setTag(null);
        this.suggestionsLayout.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCoordinator = (CoordinatorLayout) bindings[1];
        this.mCoordinator.setTag(null);
        this.mConstraint = (ConstraintLayout) bindings[10];
        this.mConstraint.setTag(null);
        this.mProgress = (ProgressBar) bindings[12];
        this.mProgress.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.errorContainer.setTag(null);
        this.webContainer.setTag(null);
        // Keeping the binding on the root under R.id.dataBinding lets it be fetched back from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener and runnable is created once here and reused; executeBindings attaches
        // them only on the first pass.
        this.mClickListener3 = new ItemClickListener(this, 3);
        this.mTouchRunnable4 = new CallbackRunnable(this, 4);
        this.mClickListener1 = new ItemClickListener(this, 1);
        this.mClickListener5 = new ItemClickListener(this, 5);
        this.mClickListener6 = new ItemClickListener(this, 6);
        this.mTouchRunnable2 = new CallbackRunnable(this, 2);
        synchronized (this)
        {
            // 0x1000 marks the one-time listener and banner setup as pending
            this.mDirtyFlags = 4096L;
        }
        // The scheduled pass sees only 0x1000, and every mask in executeBindings includes that
        // bit, so every branch runs once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Any set bit counts as pending, including the first-bind bit left by the constructor.
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot n maps to bit 1 << n: slot 4, isLoading, sets 0x10, and slot 9, topPages, sets
        // 0x200; an unknown slot returns false.
        switch (localFieldId)
        {
        case 0:
            return onChangeViewModelPageLoadProgress((ObservableInt) object, fieldId);
        case 1:
            return onChangeViewModelIsHomeVisible((ObservableBoolean) object, fieldId);
        case 2:
            return onChangeViewModelSearchQuery((ObservableField) object, fieldId);
        case 3:
            return onChangeViewModelIsRestricted((ObservableBoolean) object, fieldId);
        case 4:
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        case 5:
            return onChangeViewModelIsSearchFocused((ObservableBoolean) object, fieldId);
        case 6:
            return onChangeViewModelIsSearching((ObservableBoolean) object, fieldId);
        case 7:
            return onChangeViewModelIsNavigating((ObservableBoolean) object, fieldId);
        case 8:
            return onChangeViewModelIsPageLoading((ObservableBoolean) object, fieldId);
        case 9:
            return onChangeViewModelTopPages((ObservableList) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the slot dirty and returns true, which makes the base class request a
     * rebind; any other id is ignored and returns false. The nine handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelPageLoadProgress(ObservableInt ViewModelPageLoadProgress, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHomeVisible(ObservableBoolean ViewModelIsHomeVisible, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchQuery(ObservableField ViewModelSearchQuery, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRestricted(ObservableBoolean ViewModelIsRestricted, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSearchFocused(ObservableBoolean ViewModelIsSearchFocused, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSearching(ObservableBoolean ViewModelIsSearching, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNavigating(ObservableBoolean ViewModelIsNavigating, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPageLoading(ObservableBoolean ViewModelIsPageLoading, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopPages(ObservableList ViewModelTopPages, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BrowseViewModel ViewModel)
    {
        // Bit 0x800 is in every mask except the web view's 0x1400, so the next pass re-reads and
        // re-registers all ten observables. With null, every observable resolves to null and each
        // view gets its default, for example progress 0 and a GONE back button.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setWebView(WebView WebView)
    {
        // Only the 0x1400 branch reads the web view, so setting it moves it into webContainer on
        // the next pass without re-reading any view-model value.
        this.webView = WebView;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        // Taking and clearing the bits under the lock means a change landing during this pass sets
        // its bit again and triggers another pass rather than being lost.
        long DirtyFlags = 0L;
        synchronized (this)
        {
            DirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each default below is written to a view only under the same mask as the branch that
        // computes it, so a skipped branch never pushes a default.
        boolean ViewModelIsHomeVisibleGet = false;
        int TopPagesVisibility = 0;
        int RecyclerVisibility = 0;
        boolean ViewModelIsSearchFocusedGet = false;
        WebView WebView = this.webView;
        int ViewModelSearchQueryGetLength = 0;
        boolean ViewModelIsRestrictedGet = false;
        String ViewModelSearchQueryGet = null;
        boolean ViewModelIsLoadingGet = false;
        int SearchQueryVisibility = 0;
        Drawable backButtonDrawable = null;
        BrowseViewModel ViewModel = this.viewModel;
        boolean ViewModelIsSearchingGet = false;
        int LoadingVisibility = 0;
        int ViewModelPageLoadProgressGet = 0;
        int ProgressbarVisibility = 0;
        int PagesProgressVisibility = 0;
        ObservableList<PageData> ViewModelTopPages = null;
        float Opacity = 0.0F;
        boolean ViewModelIsNavigatingGet = false;
        // 0x1BFF is every bit up to 0x1000 except the web view's 0x400, so a change to the web
        // view alone skips all view-model reads.
        if ((DirtyFlags & 0x1BFFL) != 0L)
        {
            // Each mask is the observable's own bit plus 0x800 and 0x1000, so the value is read on
            // the first pass, on a new view model, or when it changes; for pageLoadProgress that
            // is 0x1801.
            if ((DirtyFlags & 0x1801L) != 0L)
            {
                ObservableInt ViewModelPageLoadProgress = ViewModel != null ? ViewModel.pageLoadProgress : null;
                // updateRegistration moves slot 0 to the current observable, or clears it when
                // that is null, so later changes to that object reach onFieldChange.
                updateRegistration(0, ViewModelPageLoadProgress);
                if (ViewModelPageLoadProgress != null)
                {
                    ViewModelPageLoadProgressGet = ViewModelPageLoadProgress.get();
                }
            }
            if ((DirtyFlags & 0x1802L) != 0L)
            {
                ObservableBoolean ViewModelIsHomeVisible = ViewModel != null ? ViewModel.isHomeVisible : null;
                updateRegistration(1, ViewModelIsHomeVisible);
                if (ViewModelIsHomeVisible != null)
                {
                    ViewModelIsHomeVisibleGet = ViewModelIsHomeVisible.get();
                }
            }
            if ((DirtyFlags & 0x1804L) != 0L)
            {
                ObservableField ViewModelSearchQuery = ViewModel != null ? ViewModel.searchQuery : null;
                updateRegistration(2, ViewModelSearchQuery);
                if (ViewModelSearchQuery != null)
                {
                    ViewModelSearchQueryGet = (String) ViewModelSearchQuery.get();
                }
                // A null query counts as length 0; a two-character query gives length 2 and a
                // VISIBLE back button, while length 0 gives GONE.
                ViewModelSearchQueryGetLength = ViewModelSearchQueryGet != null ? ViewModelSearchQueryGet.length() : 0;
                boolean ViewModelSearchQueryGetLengthQuery0 = ViewModelSearchQueryGetLength > 0;
                if ((DirtyFlags & 0x1804L) != 0L)
                {
                    DirtyFlags |= ViewModelSearchQueryGetLengthQuery0 ? 0x4000L : 0x2000L;
                }
                SearchQueryVisibility = ViewModelSearchQueryGetLengthQuery0 ? View.VISIBLE : View.GONE;
            }
            if ((DirtyFlags & 0x1810L) != 0L)
            {
                ObservableBoolean ViewModelIsLoading = ViewModel != null ? ViewModel.isLoading : null;
                updateRegistration(4, ViewModelIsLoading);
                if (ViewModelIsLoading != null)
                {
                    ViewModelIsLoadingGet = ViewModelIsLoading.get();
                }
                if ((DirtyFlags & 0x1810L) != 0L)
                {
                    DirtyFlags |= ViewModelIsLoadingGet ? 0x40000000L : 0x20000000L;
                }
                // This is inverted: while isLoading is true the suggestions layout is GONE,
                // otherwise it is VISIBLE.
                LoadingVisibility = ViewModelIsLoadingGet ? View.GONE : View.VISIBLE;
            }
            if ((DirtyFlags & 0x1820L) != 0L)
            {
                ObservableBoolean ViewModelIsSearchFocused = ViewModel != null ? ViewModel.isSearchFocused : null;
                updateRegistration(5, ViewModelIsSearchFocused);
                if (ViewModelIsSearchFocused != null)
                {
                    ViewModelIsSearchFocusedGet = ViewModelIsSearchFocused.get();
                }
                if ((DirtyFlags & 0x1820L) != 0L)
                {
                    DirtyFlags |= ViewModelIsSearchFocusedGet ? 0x100000000L : 0x80000000L;
                }
                Context backButtonContext = this.backButton.getContext();
                // A focused search shows the cancel icon and an unfocused one the refresh icon;
                // onItemClick case 3 posts the same focus flag, so the icon matches the value the
                // click sends.
                int backButtonIcon = ViewModelIsSearchFocusedGet ? R.drawable.ic_cancel_gray_24dp : R.drawable.ic_refresh_gray_24dp;

                // The drawable is resolved with the back button's own context, so that context's
                // theme applies.
                backButtonDrawable = AppCompatResources.getDrawable(backButtonContext, backButtonIcon);
            }
            // The mask includes isRestricted's 0x8 because the error container depends on both
            // flags, so a restricted change also re-reads isSearching.
            if ((DirtyFlags & 0x1848L) != 0L)
            {
                ObservableBoolean ViewModelIsSearching = ViewModel != null ? ViewModel.isSearching : null;
                updateRegistration(6, ViewModelIsSearching);
                if (ViewModelIsSearching != null)
                {
                    ViewModelIsSearchingGet = ViewModelIsSearching.get();
                }
                if ((DirtyFlags & 0x1840L) != 0L)
                {
                    DirtyFlags |= ViewModelIsSearchingGet ? (0x10000L | 0x40000L) : (0x8000L | 0x20000L);
                }
                // 0x1000000 is set only when searching is true, and it gates the isRestricted read
                // below, so isRestricted is neither read nor registered in a pass where searching
                // is false.
                if ((DirtyFlags & 0x1848L) != 0L)
                {
                    DirtyFlags |= ViewModelIsSearchingGet ? 0x1000000L : 0x800000L;
                }
                // Only 0x1840 changes these two: searching shows the top-pages constraint layout
                // and hides the recycler view, and not searching does the reverse.
                if ((DirtyFlags & 0x1840L) != 0L)
                {
                    TopPagesVisibility = ViewModelIsSearchingGet ? View.VISIBLE : View.GONE;
                    RecyclerVisibility = ViewModelIsSearchingGet ? View.GONE : View.VISIBLE;
                }
            }
            if ((DirtyFlags & 0x1880L) != 0L)
            {
                ObservableBoolean ViewModelIsNavigating = ViewModel != null ? ViewModel.isNavigating : null;
                updateRegistration(7, ViewModelIsNavigating);
                if (ViewModelIsNavigating != null)
                {
                    ViewModelIsNavigatingGet = ViewModelIsNavigating.get();
                }
                if ((DirtyFlags & 0x1880L) != 0L)
                {
                    DirtyFlags |= ViewModelIsNavigatingGet ? (0x100000L | 0x10000000L) : (0x80000L | 0x8000000L);
                }
                // Navigating dims the coordinator to alpha 0.6 and shows the page spinner;
                // otherwise alpha is 1.0 and the spinner is GONE.
                PagesProgressVisibility = ViewModelIsNavigatingGet ? View.VISIBLE : View.GONE;
                Opacity = ViewModelIsNavigatingGet ? 0.6f : 1.0f;
            }
            if ((DirtyFlags & 0x1900L) != 0L)
            {
                ObservableBoolean ViewModelIsPageLoading = ViewModel != null ? ViewModel.isPageLoading : null;
                updateRegistration(8, ViewModelIsPageLoading);
                boolean ViewModelIsPageLoadingGet = false;
                if (ViewModelIsPageLoading != null)
                {
                    ViewModelIsPageLoadingGet = ViewModelIsPageLoading.get();
                }
                if ((DirtyFlags & 0x1900L) != 0L)
                {
                    DirtyFlags |= ViewModelIsPageLoadingGet ? 0x4000000L : 0x2000000L;
                }
                // isPageLoading only toggles the progress bar's visibility; its progress value
                // comes from pageLoadProgress in a separate branch.
                ProgressbarVisibility = ViewModelIsPageLoadingGet ? View.VISIBLE : View.GONE;
            }
            // The list is only fetched and registered here; it is handed to the adapter after all
            // the reads.
            if ((DirtyFlags & 0x1A00L) != 0L)
            {
                ViewModelTopPages = ViewModel != null ? ViewModel.topPages : null;
                // Registered as ObservableList so that change events from the list itself
                // reach slot 9.
                updateRegistration(9, ViewModelTopPages);
            }
        }
        boolean ViewModelIsRestrictedGet1 = false;
        if ((DirtyFlags & 0x1000000L) != 0L)
        {
            ObservableBoolean ViewModelIsRestricted = ViewModel != null ? ViewModel.isRestricted : null;
            updateRegistration(3, ViewModelIsRestricted);
            if (ViewModelIsRestricted != null)
            {
                ViewModelIsRestrictedGet = ViewModelIsRestricted.get();
            }
            // With searching true and restricted true this stays false and the container is GONE;
            // with restricted false it becomes true and the container is VISIBLE.
            ViewModelIsRestrictedGet1 = !ViewModelIsRestrictedGet;
        }
        int ErrorContainerVisibility = 0;
        if ((DirtyFlags & 0x1848L) != 0L)
        {
            // The error container is only shown while searching and not restricted
            if (!ViewModelIsSearchingGet)
            {
                ViewModelIsRestrictedGet1 = false;
            }
            if ((DirtyFlags & 0x1848L) != 0L)
            {
                DirtyFlags |= ViewModelIsRestrictedGet1 ? 0x400000L : 0x200000L;
            }
            ErrorContainerVisibility = ViewModelIsRestrictedGet1 ? View.VISIBLE : View.GONE;
        }
        // This runs only on the first pass: it loads the banner ad into containerLayout with the
        // square banner id and the size name, then attaches every listener once.
        if ((DirtyFlags & 0x1000L) != 0L)
        {
            Resources resources = this.containerLayout.getResources();
            String SquareBannerId = resources.getString(R.string.square_banner_id);
            this.containerLayout.getResources().getString(R.string.banner_test);
            app.util.BindingUtils.loadBannerAd(this.containerLayout, SquareBannerId, "MEDIUM_RECTANGLE");

            // The two touch listeners wrap runnables 2 and 4 and are built fresh here, while the
            // four click listeners are the fields made in the constructor.
            this.searchInput.setOnTouchListener(new RunOnTouchUpListener(this.mTouchRunnable2));
            this.suggestionsLayout.setOnClickListener(this.mClickListener5);
            this.backButton.setOnClickListener(this.mClickListener3);
            this.menuButton.setOnClickListener(this.mClickListener1);
            this.recyclerView.setOnTouchListener(new RunOnTouchUpListener(this.mTouchRunnable4));
            this.errorContainer.setOnClickListener(this.mClickListener6);
        }
        if ((DirtyFlags & 0x1802L) != 0L)
        {
            Boolean ViewModelIsHomeVisibleBoxed = ViewModelIsHomeVisibleGet;
            // The app bar expands when isHomeVisible is true and collapses otherwise, and the true
            // second argument makes that change animate.
            this.appBar.setExpanded(ViewModelIsHomeVisibleBoxed != null ? ViewModelIsHomeVisibleBoxed.booleanValue() : false, true);
        }
        if ((DirtyFlags & 0x1820L) != 0L)
        {
            // The search input can take focus, by key or by touch, only while isSearchFocused is
            // true.
            this.searchInput.setFocusable(ViewModelIsSearchFocusedGet);
            this.searchInput.setFocusableInTouchMode(ViewModelIsSearchFocusedGet);
            this.backButton.setImageDrawable(backButtonDrawable);
        }
        if ((DirtyFlags & 0x1804L) != 0L)
        {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so the
            // field is not reset while the user types the same value.
            TextViewBindingAdapter.setText(this.searchInput, ViewModelSearchQueryGet);
            this.backButton.setVisibility(SearchQueryVisibility);
        }
        if ((DirtyFlags & 0x1810L) != 0L)
        {
            this.suggestionsLayout.setVisibility(LoadingVisibility);
        }
        if ((DirtyFlags & 0x1880L) != 0L)
        {
            // setAlpha needs API 11, so on older builds the coordinator keeps its alpha and only
            // the spinner and the error container change.
            if (getBuildSdkInt() >= 11)
            {
                this.mCoordinator.setAlpha(Opacity);
            }
            this.mProgress.setVisibility(PagesProgressVisibility);
            // A disabled error container does not fire its click listener, so case 6 cannot start
            // a reload while navigating.
            this.errorContainer.setEnabled(!ViewModelIsNavigatingGet);
        }
        if ((DirtyFlags & 0x1840L) != 0L)
        {
            this.mConstraint.setVisibility(TopPagesVisibility);
            this.recyclerView.setVisibility(RecyclerVisibility);
        }
        if ((DirtyFlags & 0x1801L) != 0L)
        {
            this.progressBar.setProgress(ViewModelPageLoadProgressGet);
        }
        if ((DirtyFlags & 0x1900L) != 0L)
        {
            this.progressBar.setVisibility(ProgressbarVisibility);
        }
        if ((DirtyFlags & 0x1A00L) != 0L)
        {
            RecyclerView RecyclerView = this.recyclerView;

            // The adapter is looked up at bind time and cast to TopPagesAdapter; with no adapter
            // attached, nothing is delivered.
            TopPagesAdapter adapter = (TopPagesAdapter) RecyclerView.getAdapter();
            if (adapter != null)
            {
                List list;
                if (ViewModelTopPages != null)
                {
                    list = ViewModelTopPages;
                }
                else
                {
                    // A null list becomes an empty list, so the adapter is not given null from
                    // here.
                    list = CollectionsKt.emptyList();
                }
                adapter.pageData = list;
                // notifyDataSetChanged redraws every row, since no per-item difference is worked
                // out.
                adapter.notifyDataSetChanged();
            }
        }
        if ((DirtyFlags & 0x1848L) != 0L)
        {
            this.errorContainer.setVisibility(ErrorContainerVisibility);
        }
        if ((DirtyFlags & 0x1400L) != 0L)
        {
            FrameLayout WebContainer = webContainer;

            // With a null web view the container keeps what it holds; otherwise it is emptied
            // first so the web view ends up as its only child, added with -1, MATCH_PARENT, for
            // both width and height.
            if (WebView != null)
            {
                WebContainer.removeAllViews();
                WebContainer.addView(WebView, -1, -1);
            }
        }
    }

    /**
     * The number is the one given to each ItemClickListener in the constructor; 2 and 4 belong to
     * the touch runnables and have no case here.
     */
    @Override
    public final void onItemClick(int rootView, View view)
    {
        switch (rootView)
        {
        case 1:
            {
                // Posts Unit to openSettingsSignal; with no view model the click does nothing.
                BrowseViewModel ViewModel = viewModel;

                if (ViewModel != null)
                {
                    ViewModel.openSettingsSignal.setValue(Unit.INSTANCE);
                }
                break;
            }
        case 3:
            {
                BrowseViewModel ViewModel2 = viewModel;

                if (ViewModel2 != null)
                {
                    ObservableBoolean ViewModelIsSearchFocused = ViewModel2.isSearchFocused;
                    if (ViewModelIsSearchFocused != null)
                    {
                        boolean ViewModelIsSearchFocusedGet = ViewModelIsSearchFocused.get();
                        // Posts whether the search field is focused: true while the cancel icon
                        // shows, false while the refresh icon shows.
                        ViewModel2.clearOrReloadSignal.setValue(ViewModelIsSearchFocusedGet);
                    }
                }
                break;
            }
        case 5:
            {
                BrowseViewModel ViewModel = viewModel;

                if (ViewModel != null)
                {
                    // The view model is only checked for null here; the guide is started from the
                    // root view's context with TutorialType.GENERAL.
                    Context context = getRoot().getContext();
                    GuidelineActivity.start(context, TutorialType.GENERAL);
                }
                break;
            }
        case 6:
            {
                BrowseViewModel ViewModel = viewModel;

                if (ViewModel != null)
                {
                    // Each click builds a new chain for the current ViewModel.currentUrl, using the
                    // view model's videoRepository and its baseSchedulers.
                    io.reactivex.rxjava3.core.Flowable<app.cache.model.VideoData> pageSource = ViewModel.videoRepository.getVideoInfo(ViewModel.currentUrl, "");
                    // showLoading is a doOnSubscribe placed above subscribeOn, so it runs when the
                    // subscription reaches it on the io scheduler.
                    ShowLoadingConsumer showLoading = new ShowLoadingConsumer<>(ViewModel);
                    io.reactivex.rxjava3.core.Flowable<app.cache.model.VideoData> withUpdate = pageSource.doOnSubscribe(showLoading);
                    HideLoadingConsumer hideLoading = new HideLoadingConsumer<>(ViewModel);
                    // hideLoading sees each onNext, onError or onComplete before observeOn moves
                    // delivery to the main-thread scheduler.
                    io.reactivex.rxjava3.core.Flowable<app.cache.model.VideoData> scheduled = withUpdate.doOnEach(hideLoading).subscribeOn(ViewModel.baseSchedulers.io()).observeOn(ViewModel.baseSchedulers.mainThread());
                    // firstOrError keeps the first VideoData and cancels the source; a source that
                    // completes without an item becomes a NoSuchElementException error.
                    io.reactivex.rxjava3.core.Single<app.cache.model.VideoData> firstResult = scheduled.firstOrError();
                    DisposableAddConsumer disposableAdd = new DisposableAddConsumer<>(ViewModel);
                    // On subscribe the Disposable goes to DisposableAddConsumer; a success goes to
                    // ResultConsumer and any error to ErrorConsumer, all three built on the same
                    // view model.
                    firstResult.doOnSubscribe(disposableAdd).subscribe(new ResultConsumer<>(ViewModel), new ErrorConsumer<>(ViewModel));
                }
                break;
            }
        }
    }
}
