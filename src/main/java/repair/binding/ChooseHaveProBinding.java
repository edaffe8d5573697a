/*
 * Binds the repair_act_choose_have_pro layout, whose top-level element must be a FrameLayout.
 * inflate creates the tree and passes it to bind. bind finds seven required children by id in a
 * fixed order, wrapping title_bar in a ListTopBarBinding. The private constructor receives them
 * only when all are present. The first absent id ends the lookups and is reported in a
 * NullPointerException.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.repair.R;

import app.ui.binding.ListTopBarBinding;

/**
 * Instances come only from bind, so every public view field is non-null once a caller holds one.
 */
public final class ChooseHaveProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * titleBar is a ListTopBarBinding rather than the HeaderTopViewBinding that other screens in
   * this package use, so its child views are whatever that binding exposes.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  private ChooseHaveProBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout drawerLayout, @NonNull FrameLayout flSearch,
      @NonNull SelectPop popFilter, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ListTopBarBinding titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.popFilter = popFilter;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseHaveProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseHaveProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the returned root is the layout's own FrameLayout,
    // even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.repair_act_choose_have_pro, parent, false);
    // addView runs only on request, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseHaveProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btnSubmit, drawer_layout and fl_search are found but pop_filter is not, id
    // still holds R.id.pop_filter when the block is left, and the exception names pop_filter.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.pop_filter;
      // SelectPop is looked up like any other view, so the layout must declare it under pop_filter
      // with that exact class or a subclass, or this assignment throws ClassCastException.
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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
      // The header binding is built only after the other six views were found, because title_bar
      // is the last lookup.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

      // The root is cast to FrameLayout here, so a layout whose top-level element is another class
      // fails with a ClassCastException instead of the missing-view exception.
      return new ChooseHaveProBinding((FrameLayout) rootView, btnSubmit, drawerLayout, flSearch,
          popFilter, recyclerview, refreshLayout, binding_titleBar);
    }
    // The numeric id is resolved to its resource name so the failure message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
