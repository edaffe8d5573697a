/*
 * Binds the patrol_act_record layout, rooted in a LinearLayout, to ten typed children. One of
 * them, title_bar, is wrapped in its own HeaderTopViewBinding. bind looks each child up in a fixed
 * order and stops at the first one that is missing. The inflate overloads create the tree and
 * always end in bind, so every instance comes from a root that passed all ten lookups.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView btSubmit;

  public final ImageView ivChoose;

  public final LinearLayout llBottom;

  public final LinearLayout llException;

  public final LinearLayout llMain;

  /**
   * Declared as the library's NoScrollRecyclerView, so the layout must use that class for this id,
   * not a plain RecyclerView.
   */
  public final NoScrollRecyclerView recyclerview;

  public final ImageView rightArrowCustomer;

  public final RelativeLayout rlMore;

  public final RelativeLayout rlOperation;

  /**
   * Holds the binding of the included title_bar layout rather than the view itself.
   */
  public final HeaderTopViewBinding titleBar;

  private RecordBinding(LinearLayout root, TextView btSubmit, ImageView ivChoose,
      LinearLayout llBottom, LinearLayout llException, LinearLayout llMain,
      NoScrollRecyclerView recyclerview, ImageView rightArrowCustomer, RelativeLayout rlMore,
      RelativeLayout rlOperation, HeaderTopViewBinding titleBar) {
    this.root = root;
    this.btSubmit = btSubmit;
    this.ivChoose = ivChoose;
    this.llBottom = llBottom;
    this.llException = llException;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rlMore = rlMore;
    this.rlOperation = rlOperation;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static RecordBinding bind(View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Ids mix snake_case and camelCase, as in bt_submit and ivChoose. Each lookup must match the
    // layout's id spelling exactly, or it returns null and breaks out here.
    missingId: {
      id = R.id.bt_submit;
      // findChildViewById is generic, so a view with this id of a different class throws a
      // ClassCastException on assignment, not a missing-view error.
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llException;
      LinearLayout llException = ViewBindings.findChildViewById(rootView, id);
      if (llException == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right_arrow_customer;
      ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCustomer == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the header last means every direct child is already confirmed present. Only then
      // can a failure come from inside the included layout.
      HeaderTopViewBinding binding_title_bar = HeaderTopViewBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new RecordBinding((LinearLayout) rootView, btSubmit, ivChoose, llBottom, llException,
          llMain, recyclerview, rightArrowCustomer, rlMore, rlOperation, binding_title_bar);
    }
    // For instance, if rlMore is the first missing view, id holds R.id.rlMore and the message ends
    // with "<package>:id/rlMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_act_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
