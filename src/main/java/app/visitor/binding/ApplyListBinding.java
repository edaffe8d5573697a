/*
 * Holds typed references to the views of one inflated layout so callers reach each view without
 * repeated lookups. The inflate methods build the view tree from the layout resource, optionally
 * add it to a parent, and then hand the root to bind. bind looks up every required child by id,
 * wraps the title bar in its own nested binding, and constructs the object only after all lookups
 * succeed. A missing child makes bind throw rather than return a partly filled binding, so each
 * public field is non-null once an instance exists.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.visitor.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Instances come only from bind, through inflate or directly, never from outside code.
 */
public final class ApplyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llCompany;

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
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout search;

  /**
   * Held as a nested binding rather than a raw view, so the title bar's own children are reached
   * through this object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that an instance can only be made after bind has found every view.
   */
  private ApplyListBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llCompany, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llState, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout search,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvCompany, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.llCompany = llCompany;
    this.llFilter = llFilter;
    this.llState = llState;
    this.llTime = llTime;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.search = search;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still passed so it can supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.visitor_frg_applylist, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs even when the root was just attached, so lookups happen the same way in both paths.
    return bind(root);
  }

  @NonNull
  public static ApplyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds that view's id. For
    // example, if etSearch is found but ivAdd is not, id equals R.id.ivAdd when control reaches
    // the code after the block.
    missingId: {
      id = R.id.etSearch;
      // Searches the descendants of rootView for the id and returns null when none matches.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is handed to another binding class rather than stored
      // directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups; if a later view is missing, this nested binding is
      // simply dropped.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups succeeded; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new ApplyListBinding((FrameLayout) rootView, etSearch, ivAdd, llCompany, llFilter,
          llState, llTime, recycleview, refreshLayout, rlSearch, search, binding_titleBar, tvCancel,
          tvCompany, tvState, tvTime);
    }
    // Turns the numeric id left by the break into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
