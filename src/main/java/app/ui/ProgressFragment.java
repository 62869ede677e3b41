package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoListBindingBase;
import app.browse.DownloadController;
import app.browse.ErrorPrintConsumer3;
import app.browse.InterstitialViewModel;
import app.browse.ProgressListConsumer;
import app.cache.model.VideoData;
import app.core.SingleLiveEvent;
import app.ui.adapter.DownloadProgressAdapter;

import com.ralsavel.R;
import com.ralsavel.ui.main.activity.MainActivity;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;
import o.l.c.i_2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Download progress screen. The view model and adapter are built in O. The progress subscription
 * is opened in f0 and closed in Q.
 */
public final class ProgressFragment extends BaseFragment {
   public DownloadController progressViewModel;
   public InterstitialViewModel mainViewModel;
   public ViewModelProvider.Factory viewModelFactory;
   public MainActivity mainActivity;
   public DownloadProgressAdapter progressAdapter;

   public VideoListBindingBase binding;

   @Override
   public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i_2.e(inflater, "inflater");
      MainActivity activity = mainActivity;
      // mainActivity must be set before the view is built. When it is null, the method ends with
      // an exception.
      if (activity == null) {
         i_2.k("mainActivity");
         throw null;
      }
      // This view model is taken from the activity, not from this fragment's store.
      mainViewModel = activity.getMainViewModel();
      ViewModelProvider.Factory factory = viewModelFactory;
      if (factory == null) {
         i_2.k("viewModelFactory");
         throw null;
      }
      String canonicalName = DownloadController.class.getCanonicalName();
      // Local and anonymous classes have no canonical name, so they could not form the store key.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<DownloadController> modelClass = DownloadController.class;
      // Reuse the view model kept in the store under the default key, or create and store a new one
      k.q.a0 viewModel = new ViewModelProvider(this, factory).get(modelClass);
      i_2.d(viewModel, "ViewModelProvider(this, \u2026essViewModel::class.java)");
      DownloadController controller = progressViewModel = (DownloadController) viewModel;
      // The adapter starts with an empty list. No rows show until its contents are filled.
      progressAdapter = new DownloadProgressAdapter(controller.downloadManager, new ArrayList<>(0));
      int bindingId = VideoListBindingBase.UNSET;
      k.l.d defaultComponent = k.l.f.a;
      // False keeps the new view out of container; the caller receives the root instead.
      VideoListBindingBase inflated = (VideoListBindingBase) ViewDataBinding.l(inflater, R.layout.fragment_progress, container, false, null);
      i_2.d(inflated, "FragmentProgressBinding.\u2026flater, container, false)");
      DownloadController model = progressViewModel;
      if (model == null) {
         i_2.k("progressViewModel");
         throw null;
      } else {
         // The view model is bound before the root is returned, so the layout's bindings see it
         // from the start.
         inflated.setPlayerModel(model);
         RecyclerView list = inflated.recyclerView;
         i_2.d(list, "this.rvProgress");
         list.setLayoutManager(new LinearLayoutManager(k()));
         list = inflated.recyclerView;
         i_2.d(list, "this.rvProgress");
         DownloadProgressAdapter adapter = progressAdapter;
         if (adapter == null) {
            i_2.k("progressAdapter");
            throw null;
         } else {
            list.setAdapter(adapter);
            binding = inflated;
            return inflated.j;
         }
      }
   }

   @Override
   public void Q() {
      // Q clears the subscriptions added in f0. If f0 never ran, the field is still null and this
      // throws.
      super.Q();
      DownloadController controller = progressViewModel;
      if (controller == null) {
         i_2.k("progressViewModel");
         throw null;
      } else {
         CompositeDisposable disposables = controller.compositeDisposable;
         if (disposables != null) {
            disposables.clear();
         } else {
            i_2.k("compositeDisposable");
            throw null;
         }
      }
   }

   @Override
   public void f0(View view, Bundle savedInstanceState) {
      i_2.e(view, "view");
      DownloadController controller = progressViewModel;
      if (controller == null) {
         i_2.k("progressViewModel");
         throw null;
      } else {
         // Each new view gets a new container, so Q clears only this view's subscriptions.
         controller.compositeDisposable = new CompositeDisposable();
         // The progress stream is read on the io scheduler and delivered on the ui scheduler.
         // Errors go to ErrorPrintConsumer3.
         io.reactivex.rxjava3.disposables.Disposable subscription = controller.progressRepository.getProgressList().subscribeOn(controller.baseSchedulers.io()).observeOn(controller.baseSchedulers.mainThread()).subscribe(new ProgressListConsumer<>(controller), ErrorPrintConsumer3.INSTANCE);
         CompositeDisposable disposables = controller.compositeDisposable;
         if (disposables == null) {
            i_2.k("compositeDisposable");
            throw null;
         }
         disposables.add(subscription);
         InterstitialViewModel viewModel = mainViewModel;
         if (viewModel == null) {
            i_2.k("mainViewModel");
            throw null;
         } else {
            SingleLiveEvent signal = viewModel.adLoadedSignal;
            // The observer is tied to the view's lifecycle owner, so it stops with the view.
            androidx.lifecycle.LifecycleOwner owner = this.z();
            i_2.d(owner, "viewLifecycleOwner");
            signal.d(owner, new DownloadPermissionObserver<>(this));
         }
      }
   }

   @Override
   public void a0(int requestCode, String[] permissions, int[] grantResults) {
      i_2.e(permissions, "permissions");
      i_2.e(grantResults, "grantResults");
      // An empty result array, as from a cancelled request, counts as denied. Only the first entry
      // is checked, and 0 means granted.
      Integer firstResult = grantResults.length == 0 ? null : grantResults[0];
      boolean denied;
      if (firstResult != null && firstResult == 0) {
         denied = false;
      } else {
         denied = true;
      }

      if (denied) {
         Toast.makeText(this.l0(), R.string.missing_permission, 0).show();
      } else {
         InterstitialViewModel viewModel = mainViewModel;
         if (viewModel == null) {
            i_2.k("mainViewModel");
            throw null;
         }

         VideoData video = (VideoData) viewModel.adLoadedSignal.getValue();
         Context context;
         // With no video on the signal, the grant is ignored and no download starts.
         if (video != null) {
            DownloadController controller = progressViewModel;
            if (controller == null) {
               i_2.k("progressViewModel");
               throw null;
            }

            context = this.l0();
            i_2.d(context, "requireContext()");
            controller.startDownload(context, video);
         }
      }

   }

   @Override
   public void onDestroyHook() {
   }
}
