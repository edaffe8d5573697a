/*
 * Binds the video playback screen: a nested title bar and a VideoView inside a LinearLayout root.
 * The inflate overloads build the layout and pass the root to bind. bind resolves the title bar
 * container, wraps it in its own TitleBarBinding, then finds the video view, and throws an
 * exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频播放
 */
public final class PlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final VideoView videoView;

  private PlayVideoBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params, and attaches below only when
    // asked. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.act_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.title_bar;
      // Fetched as a plain View because only its id is checked here. Its inner views are resolved
      // by TitleBarBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before videoView is looked up, so a failure inside the title
      // bar surfaces before a missing videoView would.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new PlayVideoBinding((LinearLayout) rootView, binding_titleBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
