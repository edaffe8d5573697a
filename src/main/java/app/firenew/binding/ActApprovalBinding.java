/*
 * Binds the approval layout, a LinearLayout root holding a list and an included header, to typed
 * fields. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * then call bind. bind resolves the list and then the header, and throws if either id is absent.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ActApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the view is added on the next
    // line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.firenew_act_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApprovalBinding bind(@NonNull View rootView) {
    // Records the id of each lookup as it runs, so the error built after the block names the view
    // that was missing.
    int id;
    missingId: {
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
      // Wraps the included header in its own binding so its inner views are reached through
      // titleBar rather than searched for here.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActApprovalBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
    }
    // Example: if recyclerview exists but title_bar does not, id holds R.id.title_bar and the
    // message ends in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
