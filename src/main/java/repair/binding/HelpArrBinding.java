/*
 * Inflates the help-list layout and resolves its views into final fields, so callers reach them
 * without their own lookups. inflate hands off to bind, which finds each required view in a fixed
 * order, stops at the first one that is absent and throws with its resource name. The header bar
 * is wrapped in a binding object of its own.
 */
package repair.binding;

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
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * 帮助列表
 */
public final class HelpArrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the included header rather than holding a raw view, so its children are reached through
   * the nested binding.
   */
  @NonNull
  public final HeaderTopViewBinding topView;

  private HelpArrBinding(@NonNull RelativeLayout root, @NonNull View line,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HeaderTopViewBinding topView) {
    this.root = root;
    this.line = line;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpArrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpArrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout parameters while attaching stays optional. When attachToParent is true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.repair_act_help_arr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpArrBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_topView = HeaderTopViewBinding.bind(topView);

      return new HelpArrBinding((RelativeLayout) rootView, line, recycleview, refreshLayout,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
