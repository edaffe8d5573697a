/*
 * Builds a typed view holder for the order list screen, whose root is a FrameLayout. Its three
 * required children are a LinearLayout, a FrameLayout container and a ViewPager. Both inflate
 * overloads load the layout and hand the root to bind. bind resolves the children in a fixed order
 * and either returns the holder or throws naming the first id it could not find.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.repair.R;

public final class ActOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ViewPager vpContent;

  private ActOrderListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull FrameLayout flSearch, @NonNull ViewPager vpContent) {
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
  public static ActOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience overload leaves the view detached, with no parent to size its layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.repair_act_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both drawer_layout and vp_content are absent only
      // drawer_layout is named in the exception.
      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after all three
      // lookups succeed.
      return new ActOrderListBinding((FrameLayout) rootView, drawerLayout, flSearch, vpContent);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing fl_search is
    // reported ending in id/fl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
