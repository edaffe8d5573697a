/*
 * Binds the approval_act_user_show layout, whose LinearLayout root holds an included header, a
 * SmartRefreshLayout and a RecyclerView. bind checks the three ids in order, wraps the header in
 * its own HeaderTopViewBinding, and throws naming the first missing id. Both inflate methods end
 * in bind, so a returned binding always has every field set.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.approval.R;

/**
 * Binds R.layout.approval_act_user_show.
 */
public final class ApprovalActUserShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * topView holds the included header's own binding, not a plain View, so its children are reached
   * through it.
   */
  @NonNull
  public final HeaderTopViewBinding topView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  private ApprovalActUserShowBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding topView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.topView = topView;
    this.refreshLayout = refreshLayout;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalActUserShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalActUserShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater even when it is true here; the root is
    // added with addView afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.approval_act_user_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalActUserShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topView;
      View topViewView = ViewBindings.findChildViewById(rootView, id);
      if (topViewView == null) {
        break missingId;
      }
      HeaderTopViewBinding topView = HeaderTopViewBinding.bind(topViewView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new ApprovalActUserShowBinding((LinearLayout) rootView, topView, refreshLayout, recycleview);
    }
    // Turns the stored id into its resource name, so the exception text identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
