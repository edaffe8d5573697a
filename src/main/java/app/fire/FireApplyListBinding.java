/*
 * Binds the fire_frg_applyfirelist layout, rooted at a RelativeLayout, into seventeen typed view
 * fields. These include a ClearEditText, a SmartRefreshLayout, a RecyclerView, and several
 * LinearLayout and TextView fields. Both inflate overloads pass their result to bind, which looks
 * the views up one by one in a fixed order. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing ID; otherwise every view goes to the private
 * constructor. Nothing is shared between instances, and each binding wraps only the tree it was
 * bound to.
 */
package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.uf.fire.R;

public final class FireApplyListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers can use it as one without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the IDs in camel case. For example, R.id.btn_left is held in btnLeft and
   * R.id.et_search in etSearch, while IDs already in camel case, such as llFilter, keep their
   * spelling.
   */
  @NonNull
  public final Button btnLeft;

  /**
   * Typed as ClearEditText, so the generic lookup in bind is cast to that class when assigned. A
   * view of an unrelated class under et_search would make that assignment throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPosition;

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

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; its only caller is bind, and only after all seventeen lookups have returned non-null.
   */
  private FireApplyListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout llBottomOutBg,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llState, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout search, @NonNull TextView tvCancel,
      @NonNull TextView tvClassify, @NonNull TextView tvPosition, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.etSearch = etSearch;
    this.llBottomOutBg = llBottomOutBg;
    this.llClassify = llClassify;
    this.llFilter = llFilter;
    this.llPosition = llPosition;
    this.llState = llState;
    this.llTime = llTime;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.search = search;
    this.tvCancel = tvCancel;
    this.tvClassify = tvClassify;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached and without parent layout params; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply while root stays
    // this layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.fire_frg_applyfirelist, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireApplyListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break from any check below skips the return and lands after the block, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.llClassify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClassify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      // rootView must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all lookups have succeeded.
      return new FireApplyListBinding((RelativeLayout) rootView, btnLeft, etSearch, llBottomOutBg,
          llClassify, llFilter, llPosition, llState, llTime, recycleview, refreshLayout, rlSearch,
          search, tvCancel, tvClassify, tvPosition, tvState, tvTime);
    }
    // Example: if every view through llFilter is present but llPosition is absent, id is
    // R.id.llPosition at the break. The eleven lookups from llState to tvTime are skipped, and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads propagate it too, and no binding is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
