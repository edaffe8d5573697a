/*
 * Collects the views of R.layout.parking_act_order_manager: a search FrameLayout, filter, state
 * and time LinearLayouts, state and time TextViews, a RecyclerView, a SmartRefreshLayout and a
 * ListTopBarBinding title bar. inflate creates the root detached, attaches it itself when asked
 * and hands off to bind. bind finds the ten children in the order of its lookups and builds the
 * instance only if none is null; otherwise it throws naming the first one not found.
 */
package app.parking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.parking.R;

import app.ui.binding.ListTopBarBinding;

public final class ActOrderManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id drawer_layout in the layout must be a LinearLayout
   * or one of its subclasses.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ActOrderManagerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull FrameLayout flSearch,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llState, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ListTopBarBinding titleBar, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.llFilter = llFilter;
    this.llState = llState;
    this.llTime = llTime;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parking_act_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderManagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      // The first of ten lookups; any null among them ends the search at that id.
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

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
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      // The title bar child is wrapped in a nested ListTopBarBinding.
      ListTopBarBinding titleBar = ListTopBarBinding.bind(title_bar);

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens only after every child is found and throws
      // ClassCastException for a root of another class.
      return new ActOrderManagerBinding((FrameLayout) rootView, drawerLayout, flSearch, llFilter,
          llState, llTime, recycleview, refreshLayout, titleBar, tvState, tvTime);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
