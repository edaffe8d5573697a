/*
 * Binds the parts_act_my_order_bill_record layout, whose root must be a LinearLayout. The fields
 * are a plain View named line, a RecyclerView, a SmartRefreshLayout and a nested
 * HeaderTopViewBinding. Both inflate overloads end in bind, which looks up the four children by ID
 * in that order and throws a NullPointerException naming the first one absent.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

public final class MyOrderBillRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This is typed only as View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeaderTopViewBinding topView;

  private MyOrderBillRecordBinding(@NonNull LinearLayout root, @NonNull View line,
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
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyOrderBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params and makes inflate
    // return the root itself, not the parent.
    View root = inflater.inflate(R.layout.parts_act_my_order_bill_record, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBillRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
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
      // This is bound only after top_view is found. Errors from the nested bind surface as that
      // class raises them, not through the message below.
      HeaderTopViewBinding binding_topView = HeaderTopViewBinding.bind(topView);

      // The cast happens last, so a non-LinearLayout root passes all four lookups and then fails
      // with ClassCastException.
      return new MyOrderBillRecordBinding((LinearLayout) rootView, line, recycleview, refreshLayout,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
