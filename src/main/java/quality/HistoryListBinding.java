/*
 * Holds typed references to the quality_act_history_list layout: a FrameLayout root containing a
 * RecyclerView and an included title bar. inflate builds the tree and hands it to bind. bind looks
 * up recycleview and then title_bar, wraps the title bar in TitleBarBinding, and throws a
 * NullPointerException naming the first ID that is absent. getRoot returns the same FrameLayout
 * that bind received.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;
import com.uf.quality.R;

/**
 * 历史记录
 */
public final class HistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * This is the TitleBarBinding of the included layout, so the bar's inner views are reached
   * through it rather than by ID.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private HistoryListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycleview,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quality_act_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // The first failed lookup leaves its ID in id and jumps past the return to the error path. For
    // example, if the title bar is absent, the message names title_bar, because recycleview has
    // already been found.
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any view missing inside the included title bar makes this call fail, before this binding
      // is built.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new HistoryListBinding((FrameLayout) rootView, recycleview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
