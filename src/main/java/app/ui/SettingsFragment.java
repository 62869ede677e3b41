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

import androidx.lifecycle.ViewModelProvider;
import o.l.c.i_2;

/**
 * Settings screen. It wires the view model's two signals to clearing cookies and opening the
 * download folder.
 */
public final class SettingsFragment extends BaseFragment {
   public FileUtils fileUtil;
   public IntentUtil intentUtil;
   public Constants systemUtil;
   public ViewModelProvider.Factory viewModelFactory;
   public IntentViewModel settingsViewModel;
   public SettingsBindingBase binding;

   @Override
   public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i_2.e(inflater, "inflater");
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory == null) {
         i_2.k("viewModelFactory");
         throw null;
      }
      // Reuse the stored IntentViewModel, or create one through the factory.
      String canonicalName = IntentViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<IntentViewModel> modelClass = IntentViewModel.class;
      // Reuse the view model kept in the store under the default key, or create and store a new one
      k.q.a0 viewModel = new ViewModelProvider(this, factory).get(modelClass);
      i_2.d(viewModel, "ViewModelProvider(this, \u2026ngsViewModel::class.java)");
      settingsViewModel = (IntentViewModel) viewModel;
      int bindingId = SettingsBindingBase.UNSET;
      // False keeps the new view out of container; the returned root is attached later.
      SettingsBindingBase inflated = (SettingsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false, null);
      i_2.d(inflated, "FragmentSettingsBinding.\u2026flater, container, false)");
      IntentViewModel model = settingsViewModel;
      if (model == null) {
         i_2.k("settingsViewModel");
         throw null;
      }
      // The view model is bound before the root is returned.
      inflated.setSettingsModel(model);
      binding = inflated;
      View root = inflated.getRoot();
      i_2.d(root, "dataBinding.root");
      return root;
   }

   @Override
   public void Q() {
      // This screen holds no subscriptions to clear. It only requires that the view model was set
      // in O.
      super.Q();
      IntentViewModel viewModel = settingsViewModel;
      if (viewModel == null) {
         i_2.k("settingsViewModel");
         throw null;
      }
      Objects.requireNonNull(viewModel);
   }

   @Override
   public void f0(View view, Bundle savedInstanceState) {
      i_2.e(view, "view");

      IntentViewModel viewModel = this.settingsViewModel;
      if (viewModel == null) {
         i_2.k("settingsViewModel");
         throw null;
      }
      Objects.requireNonNull(viewModel);
      IntentViewModel settings = this.settingsViewModel;
      if (settings == null) {
         i_2.k("settingsViewModel");
         throw null;
      } else {
         // firstSignal clears cookies. Both observers follow the view's lifecycle, so they stop
         // when the view goes.
         SingleLiveEvent signal = settings.firstSignal;
         androidx.lifecycle.LifecycleOwner owner = this.z();
         i_2.d(owner, "viewLifecycleOwner");
         signal.d(owner, new ClearCookiesObserver<>(this));
         FileUtils files = fileUtil;
         if (files == null) {
            i_2.k("fileUtil");
            throw null;
         }
         // The folder path is read once per view. A later change to the download directory is not
         // seen until the view is rebuilt.
         String folder = files.downloadDirectory().getPath();
         signal = settings.secondSignal;
         owner = this.z();
         i_2.d(owner, "viewLifecycleOwner");
         signal.d(owner, new OpenFolderObserver<>(folder, settings, this));
      }
   }

   @Override
   public void onDestroyHook() {
   }
}
