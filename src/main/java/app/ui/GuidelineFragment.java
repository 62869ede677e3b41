/*
 * Shows one guideline page. The step's GuideLineData is stored and read through a delegated
 * property, and onCreateView copies its string and image resources into a CounterViewModel that
 * the fragment_guideline layout binds to. getInstance creates the fragment and sets the data
 * through the delegate. The static properties array supplies the KProperty that the delegate needs
 * for both the read and the write.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.PageBinding;
import app.browse.CounterViewModel;
import app.core.FragmentArgumentDelegate;

import com.ralsavel.R;
import com.ralsavel.data.local.model.GuideLineData;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class GuidelineFragment extends Fragment {
  /**
   * Holds the property references passed to guideLineDelegate; it is filled once in the static
   * initializer.
   */
  public static final KProperty[] properties;

  /**
   * Accessed only with properties[0], from getInstance and onCreateView.
   */
  public final ReadWriteProperty guideLineDelegate = new FragmentArgumentDelegate<>();

  /**
   * Set in onCreateView and null before that.
   */
  public PageBinding binding;

  public CounterViewModel viewModel;

  public static final GuidelineFragment.Companion Companion;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    int sIndex = PageBinding.sIndex;
    PageBinding pageBinding = (PageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_guideline, container, false, null);
    Intrinsics.checkNotNullExpressionValue(pageBinding, "FragmentGuidelineBinding…flater, container, false)");
    binding = pageBinding;
    // ViewModelProvider(this) scopes the model to this fragment's ViewModelStore, so the same
    // CounterViewModel is returned while that store lives, including across configuration changes.
    ViewModel model = new ViewModelProvider(this).get(CounterViewModel.class);
    Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).…ialViewModel::class.java)");
    CounterViewModel counterViewModel = (CounterViewModel) model;
    viewModel = counterViewModel;
    if (counterViewModel != null) {
      // The argument is read only after viewModel is set; checkNotNullParameter is then applied to it.
      GuideLineData data = (GuideLineData) guideLineDelegate.getValue(this, properties[0]);
      Intrinsics.checkNotNullParameter(data, "guideLineData");
      // textRes takes the string resource and imageRes the image resource.
      counterViewModel.textRes.set(data.getStringRes());
      counterViewModel.imageRes.set(data.getImageRes());
      // binding and viewModel are read again from the fields; if either is null, the
      // uninitialized-property error for that name is thrown.
      PageBinding currentBinding = binding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      CounterViewModel currentViewModel = viewModel;
      if (currentViewModel != null) {
        // The layout's bound model is set before the root view is returned.
        currentBinding.setPageViewModel(currentViewModel);
        ViewDataBinding rootBinding = binding;
        if (rootBinding != null) {
          View root = rootBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    // Only calls through to super; there is no further teardown.
    super.onDestroyView();
  }

  static {
    // One slot per delegated property; index 0 is guideLineData, matching the guideLineDelegate.getValue call in onCreateView.
    KProperty[] delegatedProperties = new KProperty[1];
    MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(GuidelineFragment.class, "guideLineData", "getGuideLineData()Lcom/ralsavel/data/local/model/GuideLineData;", 0);
    delegatedProperties[0] = property;
    properties = delegatedProperties;
    // Companion has no members; it is created here so the static field is non-null.
    Companion = new GuidelineFragment.Companion(null);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * A page for the given step; the step travels in the fragment's arguments.
   */
  public static GuidelineFragment getInstance(GuideLineData guideLineData) {
    // The data is set on the new fragment before it is returned, so it is in place before
    // onCreateView reads it.
    GuidelineFragment fragment = new GuidelineFragment();
    fragment.guideLineDelegate.setValue(fragment, properties[0], guideLineData);
    return fragment;
  }
}
