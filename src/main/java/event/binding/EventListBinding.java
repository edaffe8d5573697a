/*
 * Gives typed access to the event_act_list screen: a search frame, a TabLayout with a ViewPager, a
 * bottom bar holding cancel and confirm text views, and a nested ListTopBarEventBinding for the
 * title bar. Its FrameLayout root is stored twice, once as the root and once as drawerLayout. bind
 * looks up the remaining IDs in order and either returns a complete instance or throws with the
 * name of the first ID it could not find.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.event.R;

import app.ui.binding.ListTopBarEventBinding;

public final class EventListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so drawerLayout and getRoot
   * return the same object.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListTopBarEventBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so only bind creates instances. drawerLayout and flSearch are adjacent FrameLayouts,
   * and tvCancel and tvConfirm are adjacent TextViews, so bind's argument order must match
   * exactly; a swap would compile unnoticed.
   */
  private EventListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout drawerLayout,
      @NonNull FrameLayout flSearch, @NonNull LinearLayout llBottom,
      @NonNull ListTopBarEventBinding titleBar, @NonNull TabLayout tlTab,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListBinding bind(@NonNull View rootView) {
    // Read after the block only on a break, and every break comes after id has been assigned,
    // which Java's definite-assignment rule requires for that read.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException here rather than through the missing-ID path.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the view found under R.id.title_bar in its own binding, whose fields give access to
      // the title bar's children.
      ListTopBarEventBinding binding_titleBar = ListTopBarEventBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, once as the root and
      // once as drawerLayout.
      return new EventListBinding((FrameLayout) rootView, drawerLayout, flSearch, llBottom,
          binding_titleBar, tlTab, tvCancel, tvConfirm, vpContent);
    }
    // Resolves the failed ID to its resource name, for example the name of R.id.tlTab if the tab
    // strip is missing, and reports it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
