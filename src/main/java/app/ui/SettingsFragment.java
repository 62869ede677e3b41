package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.SettingsBindingBase;
import app.browse.IntentViewModel;
import app.core.Constants;
import app.core.FileUtils;
import app.core.IntentUtil;
import app.core.SingleLiveEvent;

import com.ralsavel.R;

import java.util.Objects;

import k.q.b0;
import k.q.c0;
import o.l.c.i_2;

/**
 * Settings screen. It wires the view model's two signals to clearing cookies and opening the
 * download folder.
 */
public final class SettingsFragment extends BaseFragment {
   public FileUtils fileUtil;
   public IntentUtil intentUtil;
   public Constants systemUtil;
   public b0.b viewModelFactory;
   public IntentViewModel settingsViewModel;
   public SettingsBindingBase binding;

   @Override
   public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i_2.e(inflater, "inflater");
      b0.b factory = this.viewModelFactory;
      if (factory == null) {
         i_2.k("viewModelFactory");
         throw null;
      }
      // Reuse the stored IntentViewModel, or create one through the factory.
      c0 store = j();
      String canonicalName = IntentViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<IntentViewModel> modelClass = IntentViewModel.class;
      // Reuse the view model kept in the store under the default key, or create and store a new one
      String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
      k.q.a0 viewModel = store.a.get(key);
      if (modelClass.isInstance(viewModel)) {
         if (factory instanceof b0.e_2) {
            ((b0.e_2) factory).b(viewModel);
         }
      } else {
         // Any object of another class stored under the key is replaced, and its a() is called.
         viewModel = factory instanceof b0.c ? ((b0.c) factory).c(key, IntentViewModel.class) : factory.a(IntentViewModel.class);
         k.q.a0 previous = store.a.put(key, viewModel);
         if (previous != null) {
            previous.a();
         }
      }
      i_2.d(viewModel, "ViewModelProvider(this, \u2026ngsViewModel::class.java)");
      settingsViewModel = (IntentViewModel) viewModel;
      int bindingId = SettingsBindingBase.NONE;
      k.l.d defaultComponent = k.l.f.a;
      // False keeps the new view out of container; the returned root is attached later.
      SettingsBindingBase inflated = (SettingsBindingBase) ViewDataBinding.l(inflater, R.layout.fragment_settings, container, false, null);
      i_2.d(inflated, "FragmentSettingsBinding.\u2026flater, container, false)");
      IntentViewModel model = settingsViewModel;
      if (model == null) {
         i_2.k("settingsViewModel");
         throw null;
      }
      // The view model is bound before the root is returned.
      inflated.setSettingsModel(model);
      binding = inflated;
      View root = inflated.j;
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
         k.q.l_2 owner = this.z();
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
   public void clearFindViewByIdCache() {
   }
}
