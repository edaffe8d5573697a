/*
 * Binds the firenew_act_video layout, a LinearLayout with a list, a title bar, a VideoView and a
 * WebView, to typed fields. inflate builds the layout and hands the root to bind. bind checks the
 * four ids in order, wrapping the title bar view in a HeaderTopViewBinding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding rather than a View; the title bar's root view is reached through its getRoot.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final VideoView video;

  @NonNull
  public final WebView webView;

  private VideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull HeaderTopViewBinding titleBar, @NonNull VideoView video, @NonNull WebView webView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.video = video;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; a given parent only supplies layout params, and the addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.firenew_act_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Checked as a plain View first, since only its presence matters here before it is wrapped.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Runs before video and webView are looked up, so the title bar is bound even when a later
      // lookup then fails.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new VideoBinding((LinearLayout) rootView, recyclerview, titleBar, video, webView);
    }
    // Converts the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
