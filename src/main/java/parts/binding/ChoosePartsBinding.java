/*
 * Holds typed references to the child views of the parts_act_choose_parts layout, whose root is a
 * RelativeLayout, so callers can reach the search box, filter rows, list and refresh container
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id and only then calls the private constructor, so every public
 * field is set once and is never null afterwards. A caller that already has the inflated tree can
 * call bind directly, and getRoot returns the same root view that bind received.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.uf.partsmodule.R;

public final class ChoosePartsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers can use layout-specific methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout llAllStore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llHasRepertory;

  @NonNull
  public final LinearLayout llRepertoryState;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvAllStore;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHasRepertory;

  @NonNull
  public final TextView tvRepertoryState;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final View viewLine;

  private ChoosePartsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull ClearEditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull LinearLayout llAllStore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llHasRepertory, @NonNull LinearLayout llRepertoryState,
      @NonNull LinearLayout llSort, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout search,
      @NonNull RelativeLayout topView, @NonNull TextView tvAllStore, @NonNull TextView tvCancel,
      @NonNull TextView tvHasRepertory, @NonNull TextView tvRepertoryState,
      @NonNull TextView tvSort, @NonNull TextView tvTitle, @NonNull View viewAlpha,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llAllStore = llAllStore;
    this.llBottom = llBottom;
    this.llFilter = llFilter;
    this.llHasRepertory = llHasRepertory;
    this.llRepertoryState = llRepertoryState;
    this.llSort = llSort;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlSearch = rlSearch;
    this.search = search;
    this.topView = topView;
    this.tvAllStore = tvAllStore;
    this.tvCancel = tvCancel;
    this.tvHasRepertory = tvHasRepertory;
    this.tvRepertoryState = tvRepertoryState;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewAlpha = viewAlpha;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.parts_act_choose_parts, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child makes bind throw after the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ChoosePartsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // id is reassigned before each lookup, so on a break it holds exactly the id that failed.
    // Lookups run in field order: if both tv_sort and tv_title are absent, the error names
    // tv_sort, which is checked first.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // that has this id but another class fails with ClassCastException instead of being reported
      // as missing.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_all_store;
      LinearLayout llAllStore = ViewBindings.findChildViewById(rootView, id);
      if (llAllStore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_has_repertory;
      LinearLayout llHasRepertory = ViewBindings.findChildViewById(rootView, id);
      if (llHasRepertory == null) {
        break missingId;
      }

      id = R.id.ll_repertory_state;
      LinearLayout llRepertoryState = ViewBindings.findChildViewById(rootView, id);
      if (llRepertoryState == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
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

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_all_store;
      TextView tvAllStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStore == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_has_repertory;
      TextView tvHasRepertory = ViewBindings.findChildViewById(rootView, id);
      if (tvHasRepertory == null) {
        break missingId;
      }

      id = R.id.tv_repertory_state;
      TextView tvRepertoryState = ViewBindings.findChildViewById(rootView, id);
      if (tvRepertoryState == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAlpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ChoosePartsBinding((RelativeLayout) rootView, btnLeft, btnRight, etSearch, ivBack,
          ivIcon1, ivIcon2, llAllStore, llBottom, llFilter, llHasRepertory, llRepertoryState,
          llSort, recycleview, refreshLayout, rlBack, rlSearch, search, topView, tvAllStore,
          tvCancel, tvHasRepertory, tvRepertoryState, tvSort, tvTitle, viewAlpha, viewLine);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so the message names
    // the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
