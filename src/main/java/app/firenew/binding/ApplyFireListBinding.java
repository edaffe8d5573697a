/*
 * Wraps the views of the firenew_frg_applyfirelist layout in one object with a typed, non-null
 * field for each child, so callers reach the search box, filter rows, list and refresh layout
 * without looking them up again. A caller either uses inflate, which builds the layout and hands
 * its root to bind, or calls bind directly on a root it already has. bind resolves every required
 * id in a fixed order. It throws a NullPointerException naming the first id it cannot find, so it
 * never returns a partly filled instance.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.uf.firenew.R;

/**
 * Instances come only from bind because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was made from.
 */
public final class ApplyFireListBinding implements ViewBinding {
  /**
   * Holds the root that was passed to bind, after its cast to RelativeLayout; getRoot returns this
   * same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Found through R.id.recycleview in bind, so changing that id in the layout means changing the
   * lookup as well.
   */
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
  public final TextView tvPosition;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the references it is given; bind does all the null checks before calling it.
   */
  private ApplyFireListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llBottomOutBg, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout search, @NonNull TextView tvCancel, @NonNull TextView tvPosition,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.llBottomOutBg = llBottomOutBg;
    this.llFilter = llFilter;
    this.llPosition = llPosition;
    this.llState = llState;
    this.llTime = llTime;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.search = search;
    this.tvCancel = tvCancel;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, with a narrower type than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ApplyFireListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyFireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent, if given, only supplies layout
    // params for the root, and the attach step below is done by hand.
    View root = inflater.inflate(R.layout.firenew_frg_applyfirelist, parent, false);
    // Passing attachToParent as true with a null parent fails on the addView call, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyFireListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    // Each failed lookup breaks out of this block to the error path. Reaching the return inside
    // the block means all sixteen child views were found.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both btn_left and tv_time are
      // absent, only btn_left is reported.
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

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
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

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type passed to
      // bind throws ClassCastException here, even after every lookup has succeeded.
      return new ApplyFireListBinding((RelativeLayout) rootView, btnLeft, etSearch, ivFilter,
          llBottomOutBg, llFilter, llPosition, llState, llTime, recycleview, refreshLayout,
          rlSearch, search, tvCancel, tvPosition, tvState, tvTime);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so a missing
    // btn_left is reported by name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
