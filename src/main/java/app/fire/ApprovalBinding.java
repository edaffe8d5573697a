/*
 * Gives typed access to the fire_act_approval layout: a LinearLayout root holding a RecyclerView
 * and an included header that is bound through its own HeaderTopViewBinding. inflate builds the
 * tree and passes it to bind. bind returns a binding only when both children exist, and otherwise
 * throws with the missing view's resource name.
 */
package app.fire;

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

import com.uf.fire.R;

public final class ApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds a nested binding rather than a View, so the header's own views are reached through it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ApprovalBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerview,
      @NonNull HeaderTopViewBinding titleBar) {
    this.root = root;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the inflated LinearLayout and
    // not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fire_act_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The header is fetched as a plain View because it is wrapped by its own binding class next.
      // This check reports title_bar when the included layout is absent.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ApprovalBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
