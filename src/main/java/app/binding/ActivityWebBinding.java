/*
 * Declares the data binding for a browsing screen. It holds final references to the layout's
 * views, which are handed in once through the constructor, and two mutable bound variables, a
 * WebView and a BrowseViewModel. The setters for those two variables are abstract, so a concrete
 * subclass decides what each assignment rebinds. The base ViewDataBinding receives the binding
 * component, root view and local field count, and it runs the rebinding cycle.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.browse.BrowseViewModel;

public abstract class ActivityWebBinding
	extends ViewDataBinding {
	public static final int NO_ID = 0;
	public final FrameLayout containerLayout;
	public final AppBarLayout appBar;
	public final AppCompatAutoCompleteTextView searchInput;
	public final LinearLayout suggestionsLayout;
	public final AppCompatImageView backButton;
	public final AppCompatImageView menuButton;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final FrameLayout errorContainer;
	public final Toolbar toolbar;
	public final FrameLayout webContainer;
	/**
	 * Unlike the view fields, webView is not final and is not set by the constructor, so it can
	 * only be supplied later through setWebView.
	 */
	public WebView webView;
	public BrowseViewModel viewModel;

	/**
	 * Each stored view lands in the field for its role. Note that errorLayout is stored under the
	 * name errorContainer.
	 */
	public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
								 FrameLayout containerLayout, AppBarLayout appBar, ConstraintLayout
									 webLayout,
								 AppCompatAutoCompleteTextView searchInput, LinearLayout suggestionsLayout,
								 AppCompatImageView backButton, AppCompatImageView menuButton,
								 ProgressBar progressBar, RecyclerView recyclerView, FrameLayout errorLayout, Toolbar toolbar,
								 AppCompatTextView titleView, FrameLayout webContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.containerLayout = containerLayout;
		this.appBar = appBar;
		this.searchInput = searchInput;
		this.suggestionsLayout = suggestionsLayout;
		this.backButton = backButton;
		this.menuButton = menuButton;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.errorContainer = errorLayout;
		this.toolbar = toolbar;
		this.webContainer = webContainer;
	}

	/**
	 * This is abstract, so how the view model is stored and which views refresh when it changes is
	 * left to the subclass.
	 */
	public abstract void setViewModel(BrowseViewModel viewModel);

	public abstract void setWebView(WebView webView);
}
