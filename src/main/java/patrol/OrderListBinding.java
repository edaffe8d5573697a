/*
 * Gives typed access to the views of the patrol_act_order_list layout. The root FrameLayout also
 * serves as the drawerLayout field, alongside a search container, a title bar wrapped in a
 * ListTopBarBinding, a TabLayout and a ViewPager. inflate builds the tree and calls bind, which
 * resolves four children by id in order. bind throws with the name of the first one absent.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.patrol.R;

import app.ui.binding.ListTopBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderListBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both are set from the root view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager vpContent;

  private OrderListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout drawerLayout,
      @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.patrol_act_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // The drawer cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before any id is checked.
    missingId: {
      // The root view itself serves as the drawer layout.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      // From here each id is assigned before its lookup, so a break leaves it naming the view that
      // was not found, for example R.id.tlTab if only the tab layout is missing.
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's own binding validates its inner views and may throw before tlTab and
      // vp_content are checked.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as drawerLayout, so both fields refer
      // to the same view.
      return new OrderListBinding((FrameLayout) rootView, drawerLayout, flSearch, binding_titleBar,
          tlTab, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
