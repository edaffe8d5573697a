/*
 * Binds the repair_act_receive_people layout. inflate loads it unattached unless told otherwise,
 * and bind looks up seven ids in order under the LinearLayout root, wrapping the one at top_view
 * in a HeaderTopViewBinding. The first id not found ends the walk with a NullPointerException
 * carrying its resource name. If all seven are found, the private constructor stores them and
 * getRoot hands back the root.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActReceivePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Header binding read from the id top_view. Other layouts in this package bind the same
   * HeaderTopViewBinding type from title_bar instead.
   */
  @NonNull
  public final HeaderTopViewBinding topView;

  /**
   * Private. bind is the only caller, and every argument it passes has already been checked for
   * null.
   */
  private ActReceivePeopleBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HeaderTopViewBinding topView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.line = line;
    this.llBottom = llBottom;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReceivePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReceivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is this layout's root. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.repair_act_receive_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReceivePeopleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw. For example, with btn_confirm and
    // btn_reset found but line missing, id stays at R.id.line and that name goes into the message.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // Checked last, so its nested bind runs only once every other view is known to exist.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_topView = HeaderTopViewBinding.bind(topView);

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActReceivePeopleBinding((LinearLayout) rootView, btnConfirm, btnReset, line,
          llBottom, recyclerview, refreshLayout, binding_topView);
    }
    // Converts the last id tried into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
