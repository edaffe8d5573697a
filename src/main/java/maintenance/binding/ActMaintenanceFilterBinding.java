/*
 * Binds the wb_act_maintenance_filter layout, whose header and footer are both nested bindings
 * (CommonFilterTopBinding and BottomFilterBinding) with a RecyclerView between them. The inflate
 * overloads produce the root and delegate to bind. bind resolves the footer, the list and the
 * header in that order, and it throws on the first ID it cannot find.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.maintenance.R;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.CommonFilterTopBinding;

public final class ActMaintenanceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final CommonFilterTopBinding titleBar;

  private ActMaintenanceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull BottomFilterBinding footerBar, @NonNull RecyclerView recycleview,
      @NonNull CommonFilterTopBinding titleBar) {
    this.rootView = rootView;
    this.footerBar = footerBar;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMaintenanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaintenanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because the root is attached by addView
    // after inflation.
    View root = inflater.inflate(R.layout.wb_act_maintenance_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaintenanceFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips construction, and id then identifies the view that was not
    // found.
    missingId: {
      id = R.id.footer_bar;
      View footer_bar = ViewBindings.findChildViewById(rootView, id);
      if (footer_bar == null) {
        break missingId;
      }
      // The footer binding is built as soon as its include is found, so anything thrown by
      // BottomFilterBinding.bind surfaces before recycleview and title_bar are checked.
      BottomFilterBinding footerBar = BottomFilterBinding.bind(footer_bar);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      // The header uses a different nested binding type than the footer, so each included layout
      // is bound by its own class.
      CommonFilterTopBinding titleBar = CommonFilterTopBinding.bind(title_bar);

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActMaintenanceFilterBinding((LinearLayout) rootView, footerBar, recycleview,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
