/*
 * Gives typed access to the views of the patrol_act_event_error layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree, and bind resolves five required
 * children in a fixed order. The title bar is wrapped in a HeaderTopViewBinding. A missing child
 * makes bind throw a NullPointerException naming it, so a returned instance always has all fields
 * populated.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventErrorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final ImageView rightArrowCustomer;

  @NonNull
  public final RelativeLayout rlOperation;

  /**
   * Nested binding for the included title bar; its own views are reached through this object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  private EventErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull ImageView rightArrowCustomer,
      @NonNull RelativeLayout rlOperation, @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rlOperation = rlOperation;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done explicitly below. That
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_act_event_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventErrorBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Every lookup writes id first, so breaking out leaves id pointing at the view that failed. If
    // rl_operation is the only view absent, the message names rl_operation, because the three
    // lookups before it succeeded.
    missingId: {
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
      // HeaderTopViewBinding.bind checks the included layout's own children, so a fault inside the
      // title bar surfaces from that call, not from this block's throw.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The root is cast to LinearLayout; a layout with a different root type would throw
      // ClassCastException here.
      return new EventErrorBinding((LinearLayout) rootView, llMain, recyclerview,
          rightArrowCustomer, rlOperation, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
