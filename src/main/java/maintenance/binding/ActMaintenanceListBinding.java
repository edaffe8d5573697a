/*
 * Binds the wb_act_maintenance_list layout to three FrameLayout and ViewPager fields. drawerLayout
 * is the root itself, and only fl_search and vp_content are looked up by ID. Both inflate
 * overloads end in bind, which returns a complete instance or throws naming the absent ID.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.maintenance.R;

public final class ActMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ViewPager vpContent;

  private ActMaintenanceListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drawerLayout, @NonNull FrameLayout flSearch,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only with attachToParent false; otherwise the addView call below needs
    // it.
    View root = inflater.inflate(R.layout.wb_act_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaintenanceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not a lookup: drawerLayout is the root cast to FrameLayout, so it and getRoot() are the
      // same object. It needs no null check, and it comes before any ID is assigned, which the
      // error path never reads here.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // If vp_content is absent, id is still R.id.vp_content when the block is left, and that name
      // appears in the exception.
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActMaintenanceListBinding((FrameLayout) rootView, drawerLayout, flSearch,
          vpContent);
    }
    // Reached only after a break, with id set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
