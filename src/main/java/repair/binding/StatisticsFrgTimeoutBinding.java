/*
 * Binds the repair_statistics_frg_timeout layout, whose root is a CoordinatorLayout, to four
 * fields: an AppBarLayout, a CollapsingToolbarLayout, a TabLayout and a MyViewPager. inflate loads
 * the layout, and bind looks the ids up in order, throwing a NullPointerException named after the
 * first missing one. There are no nested bindings, so every field is a view found directly.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.widget.MyViewPager;
import com.uf.repair.R;

public final class StatisticsFrgTimeoutBinding implements ViewBinding {
  /**
   * bind casts the incoming view to CoordinatorLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TabLayout tlTab;

  /**
   * Typed as MyViewPager, so the view under vp_content must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyViewPager vpContent;

  private StatisticsFrgTimeoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TabLayout tlTab, @NonNull MyViewPager vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.tlTab = tlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsFrgTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsFrgTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand if asked. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.repair_statistics_frg_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsFrgTimeoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id set to the failing id. For example, if app_bar and
    // collapsing exist but tlTab does not, tlTab is reported and vp_content is never tried.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_content;
      MyViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The CoordinatorLayout cast throws
      // ClassCastException for any other root type.
      return new StatisticsFrgTimeoutBinding((CoordinatorLayout) rootView, appBar, collapsing,
          tlTab, vpContent);
    }
    // Resolves the last id tried to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
