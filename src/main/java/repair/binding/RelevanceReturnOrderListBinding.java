/*
 * Binds the repair_frg_relevance_return_order_list layout, whose top-level element is a
 * RelativeLayout. inflate creates the view tree and passes it to bind. bind finds five required
 * children by id and wraps the top_view child in a HeaderTopViewBinding. The private constructor
 * gets them only when all are present. Otherwise bind stops at the first absent id and throws a
 * NullPointerException that names it.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

public final class RelevanceReturnOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * topView is a nested binding rather than a view, so the header's children are reached through
   * it, and its root is the top_view view found in bind.
   */
  @NonNull
  public final HeaderTopViewBinding topView;

  @NonNull
  public final TextView tvConfirm;

  private RelevanceReturnOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAdd, @NonNull HeaderTopViewBinding topView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlAdd = rlAdd;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelevanceReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelevanceReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the bound root is the layout's own RelativeLayout, and the
    // parent only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.repair_frg_relevance_return_order_list, parent, false);
    // A true attachToParent with a null parent throws at addView, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelevanceReturnOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if recyclerview, refreshLayout and rlAdd are found but top_view is not, the
    // break leaves id at R.id.top_view, and no header binding is built.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The header binding is created before the tvConfirm lookup, so it is discarded if tvConfirm
      // turns out to be missing.
      HeaderTopViewBinding binding_topView = HeaderTopViewBinding.bind(topView);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The root cast to RelativeLayout matches the type
      // that getRoot declares.
      return new RelevanceReturnOrderListBinding((RelativeLayout) rootView, recyclerview,
          refreshLayout, rlAdd, binding_topView, tvConfirm);
    }
    // The message carries the resource name of the id where the block stopped, so it points at the
    // one view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
