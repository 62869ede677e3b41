/*
 * A settings screen that binds an IntentViewModel to its layout and reacts to two of the model's
 * signals. onCreateView gets the model from this fragment's view model store and attaches it to
 * the binding. onViewCreated wires clearCookiesSignal to a ClearCookiesObserver and
 * openFolderSignal to an OpenFolderObserver that is given the download folder path.
 * viewModelFactory and fileUtil are read here, and constants and intentUtil are read by the
 * observers. Each must be set before use, or the call throws.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.SettingsBindingBase;
import app.browse.IntentViewModel;
import app.core.Constants;
import app.core.FileUtils;
import app.core.IntentUtil;
import app.core.SingleLiveEvent;

import com.ralsavel.R;

import java.util.Objects;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseFragment {
   public FileUtils fileUtil;
   public IntentUtil intentUtil;
   public Constants constants;
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Set in onCreateView. onViewCreated and onDestroyView both throw if it is still null.
    */
   public IntentViewModel settingsViewModel;
   public SettingsBindingBase binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
      String canonicalName = IntentViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<IntentViewModel> modelClass = IntentViewModel.class;
      // Reuse the view model kept in the store under the default key, or create and store a new one
      ViewModel viewModel = new ViewModelProvider(this, factory).get(modelClass);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ngsViewModel::class.java)");
      settingsViewModel = (IntentViewModel) viewModel;
      int bindingId = SettingsBindingBase.UNSET;
      // attachToParent is false, so the fragment manager, not the inflater, adds the root to the
      // container.
      SettingsBindingBase inflated = (SettingsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentSettingsBinding.\u2026flater, container, false)");
      IntentViewModel model = settingsViewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
         throw null;
      }
      // The layout's binding expressions reach the model through this setter, so it has to run
      // before the root is returned.
      inflated.setSettingsModel(model);
      binding = inflated;
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      // This screen holds no subscriptions to clear. It only requires that the view model was set
      // in onCreateView.
      super.onDestroyView();
      IntentViewModel viewModel = settingsViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
         throw null;
      }
      Objects.requireNonNull(viewModel);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");

      IntentViewModel viewModel = this.settingsViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
         throw null;
      }
      Objects.requireNonNull(viewModel);
      IntentViewModel settings = this.settingsViewModel;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
         throw null;
      } else {
         // clearCookiesSignal clears cookies. Both observers follow the view's lifecycle, so they stop
         // when the view goes.
         SingleLiveEvent signal = settings.clearCookiesSignal;
         androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
         signal.observe(owner, new ClearCookiesObserver<>(this));
         FileUtils files = fileUtil;
         if (files == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileUtil");
            throw null;
         }
         // The folder path is read once for each view. The observer keeps this string for as long
         // as the view lives, even if the download directory changes later.
         String folder = files.downloadDirectory().getPath();
         signal = settings.openFolderSignal;
         owner = this.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
         signal.observe(owner, new OpenFolderObserver<>(folder, settings, this));
      }
   }

   @Override
   public void onDestroyHook() {
   }
}
