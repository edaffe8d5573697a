/*
 * Binds the device_act_all_record layout, a LinearLayout root with a title bar, a filter row of
 * company, state and time sections with their labels, and a RecyclerView with a
 * SmartRefreshLayout. inflate builds the tree and always ends in bind, which looks up the ten
 * children in a fixed order and throws on the first absent one. The title bar is wrapped in a
 * nested HeaderTopViewBinding; every other field is the found view itself. The resulting holder is
 * immutable, so each fresh inflate or bind of this layout needs a new binding.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.device.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActAllRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so no instance exists with a null field; bind is the only caller and passes only views
   * it has checked.
   */
  private ActAllRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llState, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvCompany,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCompany = llCompany;
    this.llFilter = llFilter;
    this.llState = llState;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape layout params without adding the view
    // yet.
    View root = inflater.inflate(R.layout.device_act_all_record, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAllRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which ID is named when several are missing: only the first failure
    // reaches the error below.
    missingId: {
      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Found by ID like any child; its placement around recyclerView is not checked here.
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
      // Wraps the found title bar view in its own binding, and that binding, not the raw view, is
      // what the titleBar field holds.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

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

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // instead of a NullPointerException.
      return new ActAllRecordBinding((LinearLayout) rootView, llCompany, llFilter, llState, llTime,
          recyclerView, refreshLayout, binding_titleBar, tvCompany, tvState, tvTime);
    }
    // Every failed step leaves id set to the ID that was searched for, so the resource name
    // matches the view that was not found, e.g. a missing tvTime is reported as that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
