/*
 * Binds the repair_frg_return_order_list layout, whose top-level element is a RelativeLayout.
 * inflate creates the view tree and hands it to bind. bind requires six children, looked up by id
 * in a fixed order and ending with tv_empty, and it builds the binding only when every lookup
 * succeeds. The first missing id is turned into its resource name and thrown as a
 * NullPointerException, so a partly bound instance never exists.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.repair.R;

public final class ReturnOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llEmpty is a required LinearLayout, so it must be present in the layout even when the list has
   * items. Only its visibility can differ at run time.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * tvAdd and tvEmpty are separate TextViews under the ids tvAdd and tv_empty, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  private ReturnOrderListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAdd, @NonNull TextView tvAdd, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlAdd = rlAdd;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the binding holds the layout's RelativeLayout. It is
    // added to parent only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.repair_frg_return_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if llEmpty, recyclerview, refreshLayout and rlAdd are found but tvAdd is not,
    // id holds R.id.tvAdd after the break, and the lookup for tv_empty never runs.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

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

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_empty is reported only when all five earlier
      // views were found.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the top-level element to be a RelativeLayout, or it fails with a
      // ClassCastException rather than the missing-view exception.
      return new ReturnOrderListBinding((RelativeLayout) rootView, llEmpty, recyclerview,
          refreshLayout, rlAdd, tvAdd, tvEmpty);
    }
    // getResourceName converts the int id into a readable name for the message, so a failure
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
