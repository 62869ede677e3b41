/*
 * Shows the progress of downloads in a list and starts a download once the requested permission
 * comes back granted. onCreateView takes the activity's view model, gets a DownloadController from
 * this fragment's view model store, and binds both to the layout and list. onViewCreated
 * subscribes the controller to the repository's progress list and observes the download request
 * signal with a DownloadPermissionObserver. onRequestPermissionsResult reads the pending video
 * back from that signal and hands it to the controller. mainActivity and viewModelFactory must be
 * set before onCreateView runs, or it throws.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoListBindingBase;
import app.browse.DownloadController;
import app.browse.ProgressErrorConsumer;
import app.browse.InterstitialViewModel;
import app.browse.ProgressListConsumer;
import app.cache.model.VideoData;
import app.core.SingleLiveEvent;
import app.ui.adapter.DownloadProgressAdapter;

import com.ralsavel.R;
import com.ralsavel.ui.main.activity.MainActivity;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Download progress screen. The view model and adapter are built in onCreateView. The progress subscription
 * is opened in onViewCreated and closed in onDestroyView.
 */
public final class ProgressFragment extends BaseFragment {
   /**
    * Kept in this fragment's view model store, so the same controller comes back when the view is
    * rebuilt. Only its compositeDisposable is replaced for each view.
    */
   public DownloadController downloadController;
   /**
    * Its downloadRequestSignal carries the video that onRequestPermissionsResult later downloads.
    */
   public InterstitialViewModel mainViewModel;
   public ViewModelProvider.Factory viewModelFactory;
   public MainActivity mainActivity;
   /**
    * Rebuilt with an empty list on every onCreateView, on top of the controller's downloadManager.
    */
   public DownloadProgressAdapter progressAdapter;

   public VideoListBindingBase binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      MainActivity activity = mainActivity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
         throw null;
      }
      // Fetched first, because onViewCreated and onRequestPermissionsResult both read its signal
      // later.
      mainViewModel = activity.getMainViewModel();
      ViewModelProvider.Factory factory = viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
      String canonicalName = DownloadController.class.getCanonicalName();
      if (canonicalName == null) {
         // DownloadController is a named class, so in practice this check passes.
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<DownloadController> modelClass = DownloadController.class;
      // Reuse the view model kept in the store under the default key, or create and store a new one
      ViewModel viewModel = new ViewModelProvider(this, factory).get(modelClass);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026essViewModel::class.java)");
      DownloadController controller = downloadController = (DownloadController) viewModel;
      // The initial list is empty, so nothing shows until data reaches the adapter.
      progressAdapter = new DownloadProgressAdapter(controller.downloadManager, new ArrayList<>(0));
      int bindingId = VideoListBindingBase.UNSET;
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      VideoListBindingBase inflated = (VideoListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentProgressBinding.\u2026flater, container, false)");
      DownloadController model = downloadController;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadController");
         throw null;
      } else {
         inflated.setDownloadController(model);
         RecyclerView list = inflated.recyclerView;
         Intrinsics.checkNotNullExpressionValue(list, "this.rvProgress");
         // A LinearLayoutManager with default settings gives a vertical list. The adapter is
         // attached next, once the layout manager is in place.
         list.setLayoutManager(new LinearLayoutManager(getContext()));
         list = inflated.recyclerView;
         Intrinsics.checkNotNullExpressionValue(list, "this.rvProgress");
         DownloadProgressAdapter adapter = progressAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
         } else {
            list.setAdapter(adapter);
            binding = inflated;
            return inflated.getRoot();
         }
      }
   }

   @Override
   public void onDestroyView() {
      // onDestroyView clears the subscriptions added in onViewCreated. If onViewCreated never ran, the field is still null and this
      // throws.
      super.onDestroyView();
      DownloadController controller = downloadController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadController");
         throw null;
      } else {
         // clear disposes every subscription in the container, but the container itself can still
         // take new ones.
         CompositeDisposable disposables = controller.compositeDisposable;
         if (disposables != null) {
            disposables.clear();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
         }
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      DownloadController controller = downloadController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("downloadController");
         throw null;
      } else {
         // Each new view gets a new container, so onDestroyView clears only this view's subscriptions.
         controller.compositeDisposable = new CompositeDisposable();
         // The progress stream is read on the io scheduler and delivered on the ui scheduler.
         // Errors go to ProgressErrorConsumer.
         io.reactivex.rxjava3.disposables.Disposable subscription = controller.progressRepository.getProgressList().subscribeOn(controller.baseSchedulers.io()).observeOn(controller.baseSchedulers.mainThread()).subscribe(new ProgressListConsumer<>(controller), ProgressErrorConsumer.INSTANCE);
         CompositeDisposable disposables = controller.compositeDisposable;
         if (disposables == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
         }
         // Adding the subscription here ties it to this view, so the clear in onDestroyView ends
         // it.
         disposables.add(subscription);
         InterstitialViewModel viewModel = mainViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
         } else {
            SingleLiveEvent signal = viewModel.downloadRequestSignal;
            androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
            // The view lifecycle owner removes this observer when the view is destroyed, so a
            // rebuilt view registers exactly one new observer.
            signal.observe(owner, new DownloadPermissionObserver<>(this));
         }
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      // An empty result array, which the platform delivers when the request is cancelled, becomes
      // null here and counts as denied.
      Integer firstResult = grantResults.length == 0 ? null : grantResults[0];
      boolean denied;
      // Only the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED. For example,
      // {0} starts the download, while {-1} or {} shows the missing_permission toast.
      if (firstResult != null && firstResult == 0) {
         denied = false;
      } else {
         denied = true;
      }

      if (denied) {
         Toast.makeText(this.requireContext(), R.string.missing_permission, 0).show();
      } else {
         InterstitialViewModel viewModel = mainViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
         }

         // The video comes from the signal's current value. If that value is null, no download
         // starts and no message is shown.
         VideoData video = (VideoData) viewModel.downloadRequestSignal.getValue();
         Context context;
         if (video != null) {
            DownloadController controller = downloadController;
            if (controller == null) {
               Intrinsics.throwUninitializedPropertyAccessException("downloadController");
               throw null;
            }

            context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // requireContext throws if the fragment is detached by the time the result arrives.
            controller.startDownload(context, video);
         }
      }

   }

   @Override
   public void onDestroyHook() {
   }
}
