/*
 * Binds the employee_fragment layout: a LinearLayout root holding a SelectPop, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes its root to bind,
 * which finds the three children by id in that order and stores them in final fields. If any is
 * missing, bind throws with that child's resource name instead of returning a binding.
 */
package app.ui.binding;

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
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.pop.SelectPop;

/**
 * View binding of employee_fragment.xml.
 */
public final class EmployeeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private EmployeeFragmentBinding(@NonNull LinearLayout rootView, @NonNull SelectPop popFilter, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.popFilter = popFilter;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached against parent and added by hand when attachToParent is
    // true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.employee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_filter;
      // The typed assignment requires the view with id pop_filter to be a SelectPop; another class
      // throws ClassCastException here.
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the LinearLayout cast assumes that
      // root type.
      return new EmployeeFragmentBinding((LinearLayout) rootView, popFilter, refreshLayout, recyclerview);
    }
    // Example: a missing refresh_layout leaves id at its value, so recyclerview is never looked up
    // and the message names refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
