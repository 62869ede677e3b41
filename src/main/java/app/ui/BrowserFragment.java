package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityWebBinding;
import app.browse.BrowseViewModel;
import app.browse.CompositeDisposableConsumer;
import app.browse.InterstitialViewModel;
import app.browse.PagesConsumer;
import app.browse.StackTraceConsumer;
import app.core.AppUtil;
import app.model.type.TutorialType;
import app.ui.adapter.SuggestionsAdapter;
import app.ui.adapter.TopPagesAdapter;
import app.ui.scroll.NestedScrollWebView;

import com.ralsavel.R;
import com.ralsavel.ui.main.activity.GuidelineActivity;
import com.ralsavel.ui.main.activity.MainActivity;
import com.ralsavel.ui.main.activity.SettingsActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Browser tab: the search box with suggestions, the top pages grid and the web view. The view
 * model, binding and web view are built in onCreateView; the top pages load and the signals are observed in
 * onViewCreated; onDestroyView clears the subscriptions and drops the web view.
 */
public final class BrowserFragment extends BaseFragment {
   /** Columns of the top pages grid. */
   private static final int TOP_PAGES_COLUMNS = 4;
   /** What clearSearch loads to empty the web view. */
   private static final String BLANK_PAGE = "about:blank";

   public ViewModelProvider.Factory viewModelFactory;
   public MainActivity mainActivity;
   public AppUtil appUtil;
   public InterstitialViewModel mainViewModel;
   public BrowseViewModel browseViewModel;
   public ActivityWebBinding binding;
   public WebView webView;

   /** The view model, which must have been set in onCreateView. */
   public static BrowseViewModel getBrowseViewModel(BrowserFragment fragment) {
      BrowseViewModel viewModel = fragment.browseViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("browserViewModel");
         throw null;
      }
      return viewModel;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      MainActivity activity = mainActivity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
         throw null;
      }
      // Taken from the activity, so back presses and ad events reach this tab.
      mainViewModel = activity.getMainViewModel();
      ViewModelProvider.Factory factory = viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
      BrowseViewModel viewModel = new ViewModelProvider(this, factory).get(BrowseViewModel.class);
      browseViewModel = viewModel;
      // False keeps the new view out of container; the caller attaches the returned root.
      ActivityWebBinding inflated = (ActivityWebBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_browser, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentBrowserBinding.\u2026flater, container, false)");
      binding = inflated;

      // The binding pushes the top pages only into an adapter already attached, so the grid is
      // set up before its first pass.
      RecyclerView list = inflated.recyclerView;
      list.setLayoutManager(new GridLayoutManager(getContext(), TOP_PAGES_COLUMNS));
      list.setAdapter(new TopPagesAdapter(new ArrayList<>(), viewModel));
      inflated.setViewModel(viewModel);

      WebView web = createWebView(viewModel);
      webView = web;
      // The binding puts the web view into webContainer.
      inflated.setWebView(web);

      AppCompatAutoCompleteTextView searchInput = inflated.searchInput;
      SuggestionsAdapter suggestions = new SuggestionsAdapter(requireContext());
      // The arrow on a row copies the suggestion into the box without submitting it.
      suggestions.setPageSelectedListener(new SearchSuggestionBinder(searchInput));
      searchInput.setAdapter(suggestions);
      // A picked row has already replaced the box's text when this runs.
      searchInput.setOnItemClickListener((parent, row, position, id) -> submitSearch());
      // The box's IME action is Go.
      searchInput.setOnEditorActionListener((field, actionId, event) -> {
         if (actionId == EditorInfo.IME_ACTION_GO) {
            submitSearch();
            return true;
         }
         return false;
      });
      return inflated.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      BrowseViewModel viewModel = getBrowseViewModel(this);
      // Each new view gets a new container, so onDestroyView clears only this view's subscriptions.
      CompositeDisposable disposables = new CompositeDisposable();
      viewModel.compositeDisposable = disposables;

      // As an Observable, doOnSubscribe hands over a Disposable, which CompositeDisposableConsumer
      // adds to the container (a Flowable would hand over a Subscription).
      viewModel.topPagesRepository.getTopPages()
            .subscribeOn(viewModel.baseSchedulers.io())
            .observeOn(viewModel.baseSchedulers.mainThread())
            .toObservable()
            .doOnSubscribe(new CompositeDisposableConsumer<>(viewModel))
            .subscribe(new PagesConsumer<>(viewModel), StackTraceConsumer.INSTANCE);

      InterstitialViewModel interstitial = mainViewModel;
      if (interstitial == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
         throw null;
      }
      // Every observer is tied to the view's lifecycle owner, so it stops with the view.
      LifecycleOwner owner = getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
      viewModel.focusSignal.observe(owner, new SearchFocusObserver<>(this));
      viewModel.urlSignal.observe(owner, new UrlLoadObserver<>(this));
      viewModel.videoFoundSignal.observe(owner, new DownloadVideoObserver<>(this));
      viewModel.videoNotFoundSignal.observe(owner, new NotFoundObserver<>(this));
      viewModel.restrictedPageSignal.observe(owner, new RestrictedPageObserver<>(this));
      // The clear / reload button.
      viewModel.clearOrReloadSignal.observe(owner, new BrowserReloadObserver<>(this));
      // System back on this tab.
      interstitial.backPressedSignal.observe(owner, new BrowserBackObserver<>(this));
      viewModel.tutorialSignal.observe(owner, unit -> GuidelineActivity.Companion.start(requireContext(), TutorialType.TWITTER));
      // The menu button opens the settings screen.
      viewModel.openSettingsSignal.observe(owner, unit -> {
         if (unit != null) {
            startActivity(new Intent(getContext(), SettingsActivity.class));
            // Plain LiveData keeps its value: cleared so a new view (after a rotation, say) does
            // not open the settings again.
            viewModel.openSettingsSignal.setValue(null);
         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      BrowseViewModel viewModel = getBrowseViewModel(this);
      // A null container means onViewCreated never ran, and this throws.
      CompositeDisposable disposables = viewModel.compositeDisposable;
      if (disposables == null) {
         Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
         throw null;
      }
      disposables.clear();
      // The web view belongs to this view; onCreateView builds a new one for the next view.
      WebView web = webView;
      if (web != null) {
         ViewParent parent = web.getParent();
         if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(web);
         }
         web.destroy();
         webView = null;
      }
   }

   /**
    * Leaves search mode: the web area hides and the top pages grid shows again, the box empties
    * and loses focus, and the web view is emptied.
    */
   public void clearSearch() {
      BrowseViewModel viewModel = getBrowseViewModel(this);
      viewModel.isSearching.set(false);
      viewModel.isRestricted.set(false);
      viewModel.searchQuery.set("");
      viewModel.setInputFocus(null, false);
      WebView web = webView;
      if (web != null) {
         web.stopLoading();
         web.loadUrl(BLANK_PAGE);
         web.clearHistory();
      }
   }

   /** Submits the box's text: a URL is opened as is or with https://, other text is searched. */
   private void submitSearch() {
      ActivityWebBinding webBinding = binding;
      if (webBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
         throw null;
      }
      webBinding.searchInput.dismissDropDown();
      String text = webBinding.searchInput.getText().toString().trim();
      // Mask 2 selects the default web URL pattern.
      BrowseViewModel.submitInput(getBrowseViewModel(this), text, null, 2);
   }

   /**
    * The web view, with a client that reports each page start to the view model and a chrome
    * client that drives the progress bar and loading state.
    */
   private WebView createWebView(BrowseViewModel viewModel) {
      // Mask 2 leaves the attribute set at its default (the Kotlin default-arguments constructor).
      NestedScrollWebView view = new NestedScrollWebView(requireContext(), null, 2, null);
      view.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageStarted(WebView page, String url, Bitmap favicon) {
            super.onPageStarted(page, url, favicon);
            // The blank page clearSearch loads is not a page the user opened.
            if (url == null || BLANK_PAGE.equals(url)) {
               return;
            }
            // Records currentUrl and runs the restriction and tutorial checks on the real URL.
            viewModel.onUrlChanged(url);
            // The box shows the open page, unless the user is typing in it.
            if (!viewModel.isSearchFocused.get()) {
               viewModel.searchQuery.set(url);
            }
         }

         @Override
         public void onPageFinished(WebView page, String url) {
            super.onPageFinished(page, url);
            // loadUrl is asynchronous, so the history is cleared again once the blank page is in;
            // back then cannot return to the page that was left.
            if (BLANK_PAGE.equals(url)) {
               page.clearHistory();
            }
         }
      });
      view.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView page, int newProgress) {
            super.onProgressChanged(page, newProgress);
            boolean loading = newProgress < 100;
            // pageLoadProgress is the progress bar value and isPageLoading its visibility; isLoading hides
            // the tutorial banner.
            viewModel.pageLoadProgress.set(newProgress);
            viewModel.isPageLoading.set(loading);
            viewModel.isLoading.set(loading);
         }
      });
      return view;
   }
}
