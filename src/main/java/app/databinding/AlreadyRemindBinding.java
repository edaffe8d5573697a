/*
 * Inflates or wraps the gothrough_act_already_remind layout and keeps typed references to its
 * RecyclerView, its SmartRefreshLayout and the included title bar. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by ID, wraps the title bar
 * in a ListTopBarBinding and returns a holder whose fields are fixed once built. If a lookup finds
 * nothing, construction stops with a NullPointerException that names the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.gothrough.R;

import app.ui.binding.ListTopBarBinding;

public final class AlreadyRemindBinding implements ViewBinding {
  /**
   * Exposed through getRoot, so callers get the outermost LinearLayout to hand to setContentView
   * or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included top bar is held as its own binding rather than a raw View, so its inner views are
   * reached through titleBar's fields.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  private AlreadyRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ListTopBarBinding titleBar) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand makes the result the
    // layout root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.gothrough_act_already_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path, and id still
    // holds the ID that was being searched, so the message names the first absent view in lookup
    // order.
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

      // The cast depends on the layout's root being a LinearLayout; any other view passed to bind
      // throws ClassCastException here, after every lookup has succeeded.
      return new AlreadyRemindBinding((LinearLayout) rootView, recycleview, refreshLayout,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
