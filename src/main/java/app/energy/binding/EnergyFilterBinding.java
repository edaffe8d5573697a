/*
 * Binds the energy_act_filter layout, whose children are a RecyclerView and two nested bindings:
 * footer_bar bound as BottomFilterBinding and title_bar as CommonFilterTopBinding. inflate
 * produces the tree and defers to bind. bind checks each id in turn and builds the object only
 * when all three are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.energy.R;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.CommonFilterTopBinding;

public final class EnergyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: bind wraps the footer_bar child, so the footer's own
   * views are reached through this field.
   */
  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final CommonFilterTopBinding titleBar;

  private EnergyFilterBinding(@NonNull LinearLayout rootView, @NonNull BottomFilterBinding footerBar,
      @NonNull RecyclerView recycleview, @NonNull CommonFilterTopBinding titleBar) {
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
  public static EnergyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.energy_act_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The footer is found and wrapped before recycleview is looked up. A missing footer_bar is
    // therefore the one reported, even when other ids are also absent.
    missingId: {
      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonFilterTopBinding binding_titleBar = CommonFilterTopBinding.bind(titleBar);

      return new EnergyFilterBinding((LinearLayout) rootView, binding_footerBar, recycleview,
          binding_titleBar);
    }
    // id still holds the id that was null when the break happened; it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
