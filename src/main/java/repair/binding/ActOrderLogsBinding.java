/*
 * Builds a typed view holder for the order log screen, whose root is a LinearLayout. It holds a
 * RecyclerView and an included header bar wrapped in its own binding. inflate loads the layout and
 * delegates to bind, which checks the recycler first and the title bar second.
 */
package repair.binding;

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
import com.uf.repair.R;

public final class ActOrderLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ActOrderLogsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull HeaderTopViewBinding titleBar) {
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
  public static ActOrderLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root is neither added anywhere nor given parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps this call returning the inflated root, and the conditional below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.repair_act_order_logs, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderLogsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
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
      // The title bar is found as a plain View and then bound as an included layout, so a view
      // missing inside the header throws from HeaderTopViewBinding rather than from this method.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The holder is built only after both lookups succeed, so its fields are never null.
      return new ActOrderLogsBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
