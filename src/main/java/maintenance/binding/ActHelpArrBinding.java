/*
 * Maps the wb_act_help_arr layout onto typed fields: a divider View, a RecyclerView, a
 * SmartRefreshLayout and a header binding. The inflate overloads create the root and hand it to
 * bind. bind checks each child in turn and stops at the first one that is absent, throwing instead
 * of returning a partly filled object.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.maintenance.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActHelpArrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ActHelpArrBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.line = line;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHelpArrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHelpArrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by the addView call
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.wb_act_help_arr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHelpArrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the ID that failed.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      // The header is resolved as a View and then wrapped; its inner views are bound by
      // HeaderTopViewBinding.bind.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(title_bar);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActHelpArrBinding((RelativeLayout) rootView, line, recycleview, refreshLayout,
          titleBar);
    }
    // Builds the exception text from the resource name of the last ID tried, which is the first
    // one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
