/*
 * Gives typed access to the fire_act_list layout: a header bar, a tab strip over a ViewPager, a
 * search container, and a bottom row with cancel and confirm labels. Unlike the other bindings
 * here, one field is not found by lookup: drawerLayout is the root itself, so it and getRoot
 * return the same FrameLayout. inflate builds the hierarchy and passes its root to bind. bind
 * checks the remaining descendants in order and throws a NullPointerException naming the first
 * absent id.
 */
package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ListTopBarEventBinding;

import com.google.android.material.tabs.TabLayout;
import com.uf.fire.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView, not a separate child; changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Header binding of type ListTopBarEventBinding, unlike the HeaderTopViewBinding used by the
   * other screens in this package.
   */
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

  private ListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout drawerLayout,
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
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout parameters from it;
    // attaching, when asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fire_act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId:
    {
      // The root view itself is the drawer layout.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      // The root cast above runs before any lookup, so a root of another type throws
      // ClassCastException before any missing id could be reported; nothing about the root can
      // trigger the break.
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
      // The title bar is bound as soon as it is found, before the tab, labels and pager are
      // checked.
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

      // Last lookup: if only vp_content is missing, id still holds R.id.vp_content at the break
      // and the message names it.
      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored as drawerLayout.
      return new ListBinding((FrameLayout) rootView, drawerLayout, flSearch, llBottom,
          binding_titleBar, tlTab, tvCancel, tvConfirm, vpContent);
    }
    // Converts the id from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
