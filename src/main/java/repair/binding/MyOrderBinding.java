/*
 * Inflates the order screen layout, a frame holding a title bar, a tab strip, a view pager and two
 * content frames, and exposes each as a field. bind looks the views up in a fixed sequence and
 * wraps the title bar in its own binding. It throws a NullPointerException naming the first id it
 * cannot find, so a returned object always has every field set.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.repair.R;

import app.ui.binding.ListTopBarBinding;

/**
 * 工单
 */
public final class MyOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Nested binding for the included title bar; its own bind throws if that layout lacks a view it
   * needs.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  private MyOrderBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull ViewPager viewPager) {
    this.root = root;
    this.flContent = flContent;
    this.flSearch = flSearch;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_act_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both fl_content and fl_search were missing, the message
      // would name only fl_content.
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
      // Built only after the title bar view is confirmed present. Because it is bound before
      // tlTab, a broken title bar layout fails here even when the later views are fine.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; a root of any other class throws
      // ClassCastException here.
      return new MyOrderBinding((FrameLayout) rootView, flContent, flSearch, binding_titleBar,
          tlTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
