/*
 * Inflates or wraps the gothrough_act_open_door layout and keeps typed references to two
 * FrameLayouts, a TabLayout, a ViewPager, a TextView and the included title bar. The inflate
 * overloads differ only in how the new tree is placed under a parent, and both end in bind. bind
 * resolves six IDs in a fixed order, wraps the title bar in a ListTopBarBinding and builds the
 * immutable holder. If a view is absent, bind throws a NullPointerException with that view's
 * resource name, and no half-filled binding is ever returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.gothrough.R;

import app.ui.binding.ListTopBarBinding;

/**
 * All fields are final and set once in the private constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class OpenDoorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Typed as ListTopBarBinding, so the bar's own children are reached through titleBar rather than
   * through this class.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ViewPager viewPager;

  private OpenDoorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull TextView tvAdd, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flSearch = flSearch;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.tvAdd = tvAdd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned tree is detached until the caller places
    // it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be resolved against it; attaching
    // is done below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.gothrough_act_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup breaks out, the error path reports
    // exactly the ID that failed.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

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
      // The nested binding is created as soon as its container is found; if a later lookup fails,
      // it is discarded along with everything else.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the cast needs the layout
      // root to be a FrameLayout.
      return new OpenDoorBinding((FrameLayout) rootView, flContent, flSearch, binding_titleBar,
          tlTab, tvAdd, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example ending in
    // id/tvAdd, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
