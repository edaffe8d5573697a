/*
 * Wraps the list_top_bar layout, exposing its RelativeLayout root and four child views as typed
 * fields. The inflate overloads create the view tree and delegate to bind. bind searches the
 * descendants of the root for each ID and fails fast with a NullPointerException on the first
 * absent view. Nothing here changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * Binds R.layout.list_top_bar.
 */
public final class ListTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Only bind calls this, and only after all four lookups have returned non-null views.
   */
  private ListTopBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBack, @NonNull TextView tvTitle, @NonNull ImageView ivSearch, @NonNull ImageView ivFilter) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.ivSearch = ivSearch;
    this.ivFilter = ivFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order rl_back, tv_title, iv_search, iv_filter. A break exits with id
    // holding the missing one, so later IDs are never looked up.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      return new ListTopBarBinding((RelativeLayout) rootView, rlBack, tvTitle, ivSearch, ivFilter);
    }
    // getResourceName yields the full resource name of the missing ID for the error text; the
    // exception signals that the layout does not match this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
