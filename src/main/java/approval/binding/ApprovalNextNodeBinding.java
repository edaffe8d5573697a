/*
 * Binds the next-node approval layout (R.layout.approval_act_next_node) to typed fields. inflate
 * produces the root and optionally adds it to a parent. bind then checks the bottom bar, error
 * area, list, title bar and four text views in a fixed order. It either builds the binding or
 * throws with the resource name of the first absent child. The title bar is handed out as a nested
 * HeaderTopViewBinding, so callers use that object for the header.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.approval.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApprovalNextNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Built by HeaderTopViewBinding.bind from the title_bar child, not stored as a raw view.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNextNode;

  @NonNull
  public final TextView tvPersonNum;

  /**
   * Reached only from bind, once every lookup has returned non-null, so each field here is set to
   * a found view.
   */
  private ApprovalNextNodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llError, @NonNull RecyclerView recyclerview,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvAddPerson,
      @NonNull TextView tvConfirm, @NonNull TextView tvNextNode, @NonNull TextView tvPersonNum) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llError = llError;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.tvAddPerson = tvAddPerson;
    this.tvConfirm = tvConfirm;
    this.tvNextNode = tvNextNode;
    this.tvPersonNum = tvPersonNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalNextNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalNextNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. The parent, if any, only
    // lends layout params at this point.
    View root = inflater.inflate(R.layout.approval_act_next_node, parent, false);
    // Manual attachment requires a non-null parent whenever attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalNextNodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup the same exit. For example, with the first three views
    // present and title_bar absent, id is R.id.title_bar at the break and the exception names it,
    // even though HeaderTopViewBinding.bind was never called.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the header binding is never asked to bind a
      // null view.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvAddPerson;
      TextView tvAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNextNode;
      TextView tvNextNode = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNode == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout is reported as a
      // ClassCastException rather than as a missing view.
      return new ApprovalNextNodeBinding((LinearLayout) rootView, llBottom, llError, recyclerview,
          binding_titleBar, tvAddPerson, tvConfirm, tvNextNode, tvPersonNum);
    }
    // Reached only through a break, so id always holds the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
