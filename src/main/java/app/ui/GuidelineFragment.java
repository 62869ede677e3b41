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

import java.util.Objects;

import k.q.b0;

import o.l.c.i_2;

/**
 * One guideline page; its string and image resources come from the guideLineData argument.
 */
public final class GuidelineFragment extends Fragment {
  public static final o.o.g[] properties;

  /**
   * Backs the guideLineData property and is read through properties[0].
   */
  public final o.m.a guideLineDelegate = new FragmentArgumentDelegate<>();

  public PageBinding binding;

  public CounterViewModel viewModel;

  public static final GuidelineFragment.Companion Companion;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    i_2.e(inflater, "inflater");
    int sIndex = PageBinding.sIndex;
    PageBinding pageBinding = (PageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_guideline, container, false, null);
    i_2.d(pageBinding, "FragmentGuidelineBinding…flater, container, false)");
    binding = pageBinding;
    k.q.a0 model = new b0(this).a(CounterViewModel.class);
    i_2.d(model, "ViewModelProvider(this).…ialViewModel::class.java)");
    CounterViewModel counterViewModel = (CounterViewModel) model;
    viewModel = counterViewModel;
    if (counterViewModel != null) {
      // The argument is read only after viewModel is set; i_2.e is then applied to it.
      GuideLineData data = (GuideLineData) guideLineDelegate.b(this, properties[0]);
      Objects.requireNonNull(counterViewModel);
      i_2.e(data, "guideLineData");
      // firstCounter takes the string resource and secondCounter the image resource.
      counterViewModel.firstCounter.set(data.getStringRes());
      counterViewModel.secondCounter.set(data.getImageRes());
      PageBinding currentBinding = binding;
      if (currentBinding == null) {
        i_2.k("binding");
        throw null;
      }
      CounterViewModel currentViewModel = viewModel;
      if (currentViewModel != null) {
        currentBinding.setPageViewModel(currentViewModel);
        ViewDataBinding rootBinding = binding;
        if (rootBinding != null) {
          View root = rootBinding.getRoot();
          i_2.d(root, "binding.root");
          return root;
        }
        i_2.k("binding");
        throw null;
      } else {
        i_2.k("viewModel");
        throw null;
      }
    } else {
      i_2.k("viewModel");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    // Only calls through to super; there is no further teardown.
    super.onDestroyView();
  }

  static {
    // One slot per delegated property; index 0 is guideLineData, matching the guideLineDelegate.b call in onCreateView.
    o.o.g[] delegatedProperties = new o.o.g[1];
    o.l.c.l_2 property = new o.l.c.l_2(GuidelineFragment.class, "guideLineData", "getGuideLineData()Lcom/ralsavel/data/local/model/GuideLineData;", 0);
    delegatedProperties[0] = property;
    properties = delegatedProperties;
    Companion = new GuidelineFragment.Companion(null);
  }

  public static final class Companion {
    public Companion(o.l.c.f marker) {
    }
  }

  /**
   * A page for the given step; the step travels in the fragment's arguments.
   */
  public static GuidelineFragment getInstance(GuideLineData guideLineData) {
    GuidelineFragment fragment = new GuidelineFragment();
    fragment.guideLineDelegate.a(fragment, properties[0], guideLineData);
    return fragment;
  }
}
