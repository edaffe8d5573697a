/*
 * Binds the approval_frg_approvallist layout to typed fields: a RelativeLayout, an EditText, a
 * SelectPop, a SmartRefreshLayout, a RecyclerView, an ImageView and a Button, all under a
 * LinearLayout root. bind finds the seven children in declaration order and throws
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null. The inflate methods create the tree and delegate to bind.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.approval.R;
import com.uf.commonlibrary.widget.pop.SelectPop;

/**
 * Binds R.layout.approval_frg_approvallist.
 */
public final class ApprovalFrgApprovallistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * SelectPop is assigned from the generic view lookup, so it must be a View subclass placed in
   * this layout under popFilter.
   */
  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final Button btSubmit;

  private ApprovalFrgApprovallistBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSearch, @NonNull EditText etSearch, @NonNull SelectPop popFilter, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview, @NonNull ImageView ivStart, @NonNull Button btSubmit) {
    this.rootView = rootView;
    this.rlSearch = rlSearch;
    this.etSearch = etSearch;
    this.popFilter = popFilter;
    this.refreshLayout = refreshLayout;
    this.recycleview = recycleview;
    this.ivStart = ivStart;
    this.btSubmit = btSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalFrgApprovallistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalFrgApprovallistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.approval_frg_approvallist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalFrgApprovallistBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one failure path; id is reassigned before each one, so the message
    // always names the view that failed.
    missingId: {
      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.popFilter;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
        break missingId;
      }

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

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // Arguments follow field order; the root must be a LinearLayout for this cast to succeed.
      return new ApprovalFrgApprovallistBinding((LinearLayout) rootView, rlSearch, etSearch, popFilter, refreshLayout, recycleview, ivStart, btSubmit);
    }
    // The name comes from the root's Resources in package:type/entry form, so the message carries
    // the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
