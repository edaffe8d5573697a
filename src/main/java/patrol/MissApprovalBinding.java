/*
 * Gives typed access to the views of the patrol_act_miss_approval layout: a search container, a
 * TabLayout, a ViewPager and a title bar wrapped in a ListTopBarBinding. inflate produces the view
 * tree and hands the root to bind. bind resolves the four children in order and either returns a
 * fully populated holder or throws naming the first missing id. Connecting the tabs to the pager
 * is left to the caller.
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

public final class MissApprovalBinding implements ViewBinding {
  /**
   * FrameLayout at the top of the layout, exposed by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * The title bar is a ListTopBarBinding, so its controls are reached through that nested object.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager vpContent;

  private MissApprovalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull ListTopBarBinding titleBar, @NonNull TabLayout tlTab,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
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
  public static MissApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below, and requires a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.patrol_act_miss_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissApprovalBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id is set before each lookup. For example, if only vp_content is missing, the first three
    // lookups succeed and id ends as R.id.vp_content when the block is left.
    missingId: {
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
      // Binding the title bar here runs its own checks, which can throw before tlTab and
      // vp_content are examined.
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

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new MissApprovalBinding((FrameLayout) rootView, flSearch, binding_titleBar, tlTab,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
