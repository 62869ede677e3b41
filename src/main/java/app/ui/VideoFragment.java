/*
 * Binds a VideoListViewModel to a RecyclerView of local videos and answers taps through
 * itemListener. onCreateView gets the model from this fragment's view model store and builds the
 * adapter around itemListener. onViewCreated gives the model a fresh disposable container, loads
 * the videos and observes renameResult. onResume loads again, and onDestroyView clears the
 * container. A menu choice goes to a VideoMenuListener built for each popup with the file and the
 * anchor view.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoInfoBindingBase;
import app.browse.VideoListViewModel;
import app.core.AppUtil;
import app.core.IntentUtil;
import app.core.SingleLiveEvent;
import app.ui.adapter.LocalVideoAdapter;
import app.ui.adapter.VideoClickListener;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ralsavel.R;
import com.ralsavel.data.local.model.LocalVideo;
import com.ralsavel.ui.main.activity.VideoPlayerActivity;

import java.io.File;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Local video list. The menu button opens a popup menu for the file, and a tap on the row opens the
 * player.
 */
public final class VideoFragment extends BaseFragment {
   public static final int initialValue = 0;
   public ViewModelProvider.Factory viewModelFactory;
   public IntentUtil intentUtil;
   public AppUtil appUtil;
   public VideoInfoBindingBase binding;
   public VideoListViewModel videoViewModel;
   public LocalVideoAdapter videoAdapter;
   /**
    * Created once per fragment instance, so the adapter rebuilt in each onCreateView shares this
    * same listener.
    */
   public final VideoClickListener itemListener = new VideoClickListener() {
      @Override
      public void onMenuClick(View view, LocalVideo localVideo) {
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(localVideo, "localVideo");
         VideoFragment fragment = VideoFragment.this;
         File file = localVideo.getFile();
         int value = VideoFragment.initialValue;
         // The popup menu is anchored to the clicked menu button.
         PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
         // The menu_video items are inflated into the popup's own menu before it is shown.
         popupMenu.getMenuInflater().inflate(R.menu.menu_video, popupMenu.getMenu());
         popupMenu.show();
         // The listener can be set after show, because it is only consulted when an item is
         // picked.
         popupMenu.setOnMenuItemClickListener(new VideoMenuListener(fragment, file, view));
      }

      @Override
      public void onVideoClick(LocalVideo localVideo) {
         Intrinsics.checkNotNullParameter(localVideo, "localVideo");

         try {
            // The player gets the file path in the video_url extra and the display name in the
            // video_name extra.
            Intent intent = new Intent(VideoFragment.this.getContext(), VideoPlayerActivity.class);
            intent.putExtra("video_url", localVideo.getFile().getPath());
            intent.putExtra("video_name", localVideo.getName());

            // The view_video analytics event is logged before the activity starts. If the log call
            // throws, the player is not opened.
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("view_video", null);

            VideoFragment.this.startActivity(intent);
         } catch (Throwable error) {
            Toast.makeText(VideoFragment.this.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
         }

      }
   };

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
      String canonicalName = VideoListViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<VideoListViewModel> modelClass = VideoListViewModel.class;
      // Reuse the view model kept in the store under the default key, or create and store a new one
      ViewModel viewModel = new ViewModelProvider(this, factory).get(modelClass);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026deoViewModel::class.java)");
      videoViewModel = (VideoListViewModel) viewModel;
      // A new adapter is built for every view, always around the same itemListener.
      videoAdapter = new LocalVideoAdapter(itemListener);
      int bindingId = VideoInfoBindingBase.UNSET;
      // attachToParent is false because the fragment manager attaches the returned root to the
      // container.
      VideoInfoBindingBase inflated = (VideoInfoBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentVideoBinding.inf\u2026flater, container, false)");
      VideoListViewModel model = videoViewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
         throw null;
      } else {
         inflated.setVideoInfoModel(model);
         RecyclerView list = inflated.recyclerView;
         Intrinsics.checkNotNullExpressionValue(list, "this.rvVideo");
         // A default LinearLayoutManager lays the rows out vertically. It is set before the
         // adapter is attached.
         list.setLayoutManager(new LinearLayoutManager(this.getContext()));
         list = inflated.recyclerView;
         Intrinsics.checkNotNullExpressionValue(list, "this.rvVideo");
         LocalVideoAdapter adapter = videoAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
            throw null;
         } else {
            list.setAdapter(adapter);
            binding = inflated;
            View root = inflated.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
            return root;
         }
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");

      VideoListViewModel viewModel = videoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
         throw null;
      }
      // A new container is set before loadVideos runs, and onDestroyView clears it. Skipping this leaves the
      // field null, and onDestroyView then throws.
      viewModel.subscription = new CompositeDisposable();
      // The model is read again below so the renameResult observer is registered on the current
      // field value.
      viewModel.loadVideos();

      viewModel = videoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
         throw null;
      } else {
         SingleLiveEvent signal = viewModel.renameResult;
         androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
         // Rename results come in on the renameResult signal, observed for as long as the view lives.
         signal.observe(owner, new RenameResultObserver<>(this));

      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      VideoListViewModel viewModel = videoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
         throw null;
      } else {
         // A null container means onViewCreated never ran, and this throws.
         CompositeDisposable disposables = (CompositeDisposable) viewModel.subscription;
         if (disposables != null) {
            // clear disposes the subscriptions but keeps the container. onViewCreated replaces the
            // container anyway when the next view is created.
            disposables.clear();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      VideoListViewModel viewModel = videoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("videoViewModel");
         throw null;
      } else {
         // The list is reloaded every time onResume runs, in addition to the load in onViewCreated.
         viewModel.loadVideos();
      }
   }

   @Override
   public void onDestroyHook() {
   }
}
