package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoInfoBindingBase;
import app.browse.VideoListViewModel;
import app.core.AppUtil;
import app.core.IntentUtil;
import app.core.SingleLiveEvent;
import app.ui.adapter.LocalVideoAdapter;
import app.ui.adapter.VideoClickListener;

import com.ralsavel.R;
import com.ralsavel.data.local.model.LocalVideo;
import com.ralsavel.ui.main.activity.VideoPlayerActivity;

import java.io.File;
import java.util.Objects;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import k.b.i.l0;
import androidx.lifecycle.ViewModelProvider;
import o.l.c.i_2;

/**
 * Local video list. A click opens a popup menu for the file, and a long click opens the player.
 */
public final class VideoFragment extends BaseFragment {
   public static final int initialValue = 0;
   public ViewModelProvider.Factory viewModelFactory;
   public IntentUtil systemUtil;
   public AppUtil storageHelper;
   public VideoInfoBindingBase binding;
   public VideoListViewModel videoViewModel;
   public LocalVideoAdapter videoAdapter;
   public final VideoClickListener itemListener = new VideoClickListener() {
      @Override
      public void onVideoClick(View view, LocalVideo localVideo) {
         i_2.e(view, "view");
         i_2.e(localVideo, "localVideo");
         VideoFragment fragment = VideoFragment.this;
         File file = localVideo.getFile();
         int value = VideoFragment.initialValue;
         Objects.requireNonNull(fragment);
         // The popup menu is anchored to the clicked row's view.
         l0 popupMenu = new l0(view.getContext(), view);
         popupMenu.getMenuInflater().inflate(R.menu.menu_video, popupMenu.getMenu());
         popupMenu.show();
         // The listener gets the file and the anchor view so it can act on that video.
         popupMenu.setOnMenuItemClickListener(new VideoMenuListener(fragment, file, view));
      }

      @Override
      public void onVideoLongClick(LocalVideo localVideo) {
         i_2.e(localVideo, "localVideo");

         try {
            // The file path and display name are passed as extras under these keys.
            Intent intent = new Intent(VideoFragment.this.k(), VideoPlayerActivity.class);
            intent.putExtra("video_url", localVideo.getFile().getPath());
            intent.putExtra("video_name", localVideo.getName());

            e.e.d.j.b.a.a(e.e.d.t.a.a).a("view_video", null);

            VideoFragment.this.w0(intent);
         } catch (Throwable error) {
            Toast.makeText(VideoFragment.this.k(), "Something went wrong", Toast.LENGTH_SHORT).show();
         }

      }
   };

   @Override
   public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i_2.e(inflater, "inflater");
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory == null) {
         i_2.k("viewModelFactory");
         throw null;
      }
      String canonicalName = VideoListViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      Class<VideoListViewModel> modelClass = VideoListViewModel.class;
      // Reuse the view model kept in the store under the default key, or create and store a new one
      k.q.a0 viewModel = new ViewModelProvider(this, factory).get(modelClass);
      i_2.d(viewModel, "ViewModelProvider(this, \u2026deoViewModel::class.java)");
      videoViewModel = (VideoListViewModel) viewModel;
      // The adapter holds itemListener, so clicks on rows reach the two handlers above.
      videoAdapter = new LocalVideoAdapter(itemListener);
      int bindingId = VideoInfoBindingBase.UNSET;
      k.l.d defaultComponent = k.l.f.a;
      // False keeps the new view out of container; the caller attaches the returned root.
      VideoInfoBindingBase inflated = (VideoInfoBindingBase) ViewDataBinding.l(inflater, R.layout.fragment_video, container, false, null);
      i_2.d(inflated, "FragmentVideoBinding.inf\u2026flater, container, false)");
      VideoListViewModel model = videoViewModel;
      if (model == null) {
         i_2.k("videoViewModel");
         throw null;
      } else {
         inflated.setVideoInfoModel(model);
         RecyclerView list = inflated.recyclerView;
         i_2.d(list, "this.rvVideo");
         list.setLayoutManager(new LinearLayoutManager(this.k()));
         list = inflated.recyclerView;
         i_2.d(list, "this.rvVideo");
         LocalVideoAdapter adapter = videoAdapter;
         if (adapter == null) {
            i_2.k("videoAdapter");
            throw null;
         } else {
            list.setAdapter(adapter);
            binding = inflated;
            View root = inflated.j;
            i_2.d(root, "dataBinding.root");
            return root;
         }
      }
   }

   @Override
   public void f0(View view, Bundle savedInstanceState) {
      i_2.e(view, "view");

      VideoListViewModel viewModel = videoViewModel;
      if (viewModel == null) {
         i_2.k("videoViewModel");
         throw null;
      }
      // A new container is set before loadVideos runs, and Q clears it. Skipping this leaves the
      // field null, and Q then throws.
      viewModel.subscription = new CompositeDisposable();
      viewModel.loadVideos();

      viewModel = videoViewModel;
      if (viewModel == null) {
         i_2.k("videoViewModel");
         throw null;
      } else {
         SingleLiveEvent signal = viewModel.progress;
         androidx.lifecycle.LifecycleOwner owner = this.z();
         i_2.d(owner, "viewLifecycleOwner");
         // Rename results come in on the progress signal, observed for as long as the view lives.
         signal.d(owner, new RenameResultObserver<>(this));

      }
   }

   @Override
   public void Q() {
      super.Q();
      VideoListViewModel viewModel = videoViewModel;
      if (viewModel == null) {
         i_2.k("videoViewModel");
         throw null;
      } else {
         // A null container means f0 never ran, and this throws.
         CompositeDisposable disposables = (CompositeDisposable) viewModel.subscription;
         if (disposables != null) {
            disposables.clear();
         } else {
            i_2.k("compositeDisposable");
            throw null;
         }
      }
   }

   @Override
   public void b0() {
      G = true;
      VideoListViewModel viewModel = videoViewModel;
      if (viewModel == null) {
         i_2.k("videoViewModel");
         throw null;
      } else {
         // The list is reloaded every time b0 runs, in addition to the load in f0.
         viewModel.loadVideos();
      }
   }

   @Override
   public void onDestroyHook() {
   }
}
