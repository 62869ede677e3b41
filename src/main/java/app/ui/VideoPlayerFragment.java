package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.VideoToolbarBinding;
import app.browse.SearchStateViewModel;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.ralsavel.R;

import k.l.k_2;
import androidx.lifecycle.ViewModelProvider;

import o.l.c.i_2;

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
          // When f() returns null there is no activity to finish, and the click does nothing.
          Activity activity = f();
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
  public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    i_2.e(inflater, "inflater");
    ViewModelProvider.Factory factory = viewModelFactory;
    if (factory != null) {
      String canonicalName = SearchStateViewModel.class.getCanonicalName();
      if (canonicalName != null) {
        Class<SearchStateViewModel> modelClass = SearchStateViewModel.class;
        // Reuse the stored view model, otherwise create it through the factory and store it
        k.q.a0 viewModel = new ViewModelProvider(this, factory).get(modelClass);
        i_2.d(viewModel, "ViewModelProvider(this, …yerViewModel::class.java)");
        videoPlayerViewModel = (SearchStateViewModel) viewModel;
        int defaultId = VideoToolbarBinding.sIndex;
        k.l.d component = k.l.f.a;
        VideoToolbarBinding binding = (VideoToolbarBinding) ViewDataBinding.l(inflater, R.layout.fragment_player, container, false, null);
        i_2.d(binding, "FragmentPlayerBinding.in…flater, container, false)");
        SearchStateViewModel searchStateViewModel = videoPlayerViewModel;
        if (searchStateViewModel != null) {
          // dataBinding is kept only after the model and close listener are wired, because X(),
          // b0() and f0() read it.
          binding.setVideoViewModel(searchStateViewModel);
          binding.mToolbar.setNavigationOnClickListener(closeClickListener);
          dataBinding = binding;
          return binding.j;
        }
        i_2.k("videoPlayerViewModel");
        throw null;
      }
      // Local and anonymous classes have no canonical name, so no key can be formed for them.
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    i_2.k("viewModelFactory");
    throw null;
  }

  /**
   * Requires O() to have set dataBinding; otherwise i_2.k runs and the path ends in a throw.
   */
  @Override
  public void X() {
    G = true;
    VideoToolbarBinding videoToolbarBinding = dataBinding;
    if (videoToolbarBinding != null) {
      videoToolbarBinding.mVideoView.pause(false);
      return;
    }
    i_2.k("dataBinding");
    throw null;
  }

  /**
   * Makes the same mVideoView.start() call as the prepared listener.
   */
  @Override
  public void b0() {
    G = true;
    VideoToolbarBinding videoToolbarBinding = dataBinding;
    if (videoToolbarBinding != null) {
      videoToolbarBinding.mVideoView.start();
      return;
    }
    i_2.k("dataBinding");
    throw null;
  }

  @Override
  public void f0(View view, Bundle savedInstanceState) {
    i_2.e(view, "view");
    // Arguments are optional; a missing bundle or key leaves the view model field unchanged.
    Bundle arguments = getArguments();
    String str;
    if (arguments != null) {
      str = arguments.getString("video_url");
      if (str != null) {
        SearchStateViewModel searchStateViewModel = videoPlayerViewModel;
        k_2 urlField;
        if (searchStateViewModel != null) {
          urlField = searchStateViewModel.urlState;
          // Reference comparison: d() runs only when a different String object is assigned, so
          // setting the same instance again does not notify.
          if (str != urlField.f) {
            urlField.f = str;
            urlField.d();
          }
        } else {
          i_2.k("videoPlayerViewModel");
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
        k_2 nameField;
        if (nameViewModel != null) {
          nameField = nameViewModel.queryState;
          // Same rule for the name: it is stored in queryState and d() runs only for a new
          // reference.
          if (name != nameField.f) {
            nameField.f = name;
            nameField.d();
          }
        } else {
          i_2.k("videoPlayerViewModel");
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
            i_2.k("dataBinding");
            throw null;
          }
        });
      return;
    }
    i_2.k("dataBinding");
    throw null;
  }

  /**
   * Delegates to BaseFragment.Q(), which also calls onDestroyHook().
   */
  @Override
  public void Q() {
    super.Q();
  }

  /**
   * There is nothing extra to release here.
   */
  @Override
  public void onDestroyHook() {
  }
}
