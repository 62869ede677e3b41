package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.VideoToolbarBinding;
import app.browse.SearchStateViewModel;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.ralsavel.R;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plays one video whose URL and name come from the "video_url" and "video_name" arguments; toolbar
 * navigation finishes the host activity.
 */
public final class VideoPlayerFragment extends BaseFragment {
  public SearchStateViewModel videoPlayerViewModel;

  public ViewModelProvider.Factory viewModelFactory;

  public VideoToolbarBinding dataBinding;

  public final View.OnClickListener closeClickListener =
      new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          // When getActivity() returns null there is no activity to finish, and the click does nothing.
          Activity activity = getActivity();
          if (activity != null) {
            activity.finish();
          }
        }
      };

  /**
   * Gets or creates the view model, then inflates the player layout and binds it; viewModelFactory
   * must be set before this runs.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ViewModelProvider.Factory factory = viewModelFactory;
    if (factory != null) {
      String canonicalName = SearchStateViewModel.class.getCanonicalName();
      if (canonicalName != null) {
        Class<SearchStateViewModel> modelClass = SearchStateViewModel.class;
        // Reuse the stored view model, otherwise create it through the factory and store it
        ViewModel viewModel = new ViewModelProvider(this, factory).get(modelClass);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …yerViewModel::class.java)");
        videoPlayerViewModel = (SearchStateViewModel) viewModel;
        int defaultId = VideoToolbarBinding.sIndex;
        VideoToolbarBinding binding = (VideoToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentPlayerBinding.in…flater, container, false)");
        SearchStateViewModel searchStateViewModel = videoPlayerViewModel;
        if (searchStateViewModel != null) {
          // dataBinding is kept only after the model and close listener are wired, because onPause(),
          // onResume() and onViewCreated() read it.
          binding.setVideoViewModel(searchStateViewModel);
          binding.mToolbar.setNavigationOnClickListener(closeClickListener);
          dataBinding = binding;
          return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
        throw null;
      }
      // Local and anonymous classes have no canonical name, so no key can be formed for them.
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    throw null;
  }

  /**
   * Requires onCreateView() to have set dataBinding; otherwise throwUninitializedPropertyAccessException runs and the path ends in a throw.
   */
  @Override
  public void onPause() {
    super.onPause();
    VideoToolbarBinding videoToolbarBinding = dataBinding;
    if (videoToolbarBinding != null) {
      videoToolbarBinding.mVideoView.pause(false);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
    throw null;
  }

  /**
   * Makes the same mVideoView.start() call as the prepared listener.
   */
  @Override
  public void onResume() {
    super.onResume();
    VideoToolbarBinding videoToolbarBinding = dataBinding;
    if (videoToolbarBinding != null) {
      videoToolbarBinding.mVideoView.start();
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
    throw null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Arguments are optional; a missing bundle or key leaves the view model field unchanged.
    Bundle arguments = getArguments();
    String str;
    if (arguments != null) {
      str = arguments.getString("video_url");
      if (str != null) {
        SearchStateViewModel searchStateViewModel = videoPlayerViewModel;
        ObservableField urlField;
        if (searchStateViewModel != null) {
          urlField = searchStateViewModel.urlState;
          // Reference comparison: notifyChange() runs only when a different String object is assigned, so
          // setting the same instance again does not notify.
          urlField.set(str);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
          throw null;
        }
      }
    }
    Bundle nameArguments = getArguments();
    String name;
    if (nameArguments != null) {
      name = nameArguments.getString("video_name");
      if (name != null) {
        SearchStateViewModel nameViewModel = videoPlayerViewModel;
        ObservableField nameField;
        if (nameViewModel != null) {
          nameField = nameViewModel.queryState;
          // Same rule for the name: it is stored in queryState and notifyChange() runs only for a new
          // reference.
          nameField.set(name);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("videoPlayerViewModel");
          throw null;
        }
      }
    }
    VideoToolbarBinding videoToolbarBinding = dataBinding;
    if (videoToolbarBinding != null) {
      // start() is called once the video reports it is prepared.
      videoToolbarBinding.mVideoView.setOnPreparedListener(new OnPreparedListener() {
          @Override
          public final void onPrepared() {
            VideoToolbarBinding preparedBinding = dataBinding;
            if (preparedBinding != null) {
              preparedBinding.mVideoView.start();
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
          }
        });
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
    throw null;
  }

  /**
   * Delegates to BaseFragment.onDestroyView(), which also calls onDestroyHook().
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * There is nothing extra to release here.
   */
  @Override
  public void onDestroyHook() {
  }
}
