/*
 * Binds the list screen's layout, built from R.layout.firenew_act_list, into typed fields. These
 * are a tab strip, a ViewPager, a search container, a bottom bar with cancel and confirm texts,
 * and a title bar wrapped in ListTopBarEventBinding. bind first takes the root itself as
 * drawerLayout, then looks up each child in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. A returned instance therefore has each looked-up
 * child present, and drawerLayout and getRoot refer to the same view.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.firenew.R;

import app.ui.binding.ListTopBarEventBinding;

public final class ActListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This is not looked up: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  public final FrameLayout drawerLayout;

  public final FrameLayout flSearch;

  public final LinearLayout llBottom;

  public final ListTopBarEventBinding titleBar;

  public final TabLayout tlTab;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final ViewPager vpContent;

  private ActListBinding(FrameLayout rootView, FrameLayout drawerLayout, FrameLayout flSearch,
      LinearLayout llBottom, ListTopBarEventBinding titleBar, TabLayout tlTab, TextView tvCancel,
      TextView tvConfirm, ViewPager vpContent) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so bind sees the layout root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.firenew_act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActListBinding bind(View rootView) {
    // A missing child view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException ahead of any missing-view report.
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
      // The nested binding is built as soon as title_bar is found, before tlTab and the later ids
      // are looked up.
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

      // The root goes in twice, as rootView and as drawerLayout. The title bar goes in as its
      // nested binding rather than the raw view.
      return new ActListBinding((FrameLayout) rootView, drawerLayout, flSearch, llBottom,
          binding_titleBar, tlTab, tvCancel, tvConfirm, vpContent);
    }
    // If vp_content is the only missing child, every earlier lookup passes, id is R.id.vp_content
    // here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
