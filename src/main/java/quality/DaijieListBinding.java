/*
 * Binds the pending-order list layout, which combines search, filter, select-all and a refreshable
 * list. Unlike the other screens, its root is a FrameLayout and its title bar is wrapped in
 * ListTopBarBinding. Either inflate method builds quality_act_daijie_list and sends the root to
 * bind. bind resolves each required child in order and builds the object only after all of them
 * are found. A missing view produces a NullPointerException with its resource name, so every
 * public field is non-null on any returned instance.
 */
package quality;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.quality.R;

import app.ui.binding.ListTopBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 待接单列表
 */
public final class DaijieListBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to FrameLayout; the getRoot return type matches this.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The field is typed RelativeLayout, so the view with id llFilter in the layout must be a
   * RelativeLayout or the assignment in bind throws.
   */
  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayout llLookme;

  /**
   * Holds the view found under pop_filter, typed as SelectPop; any other class under that id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RecyclerView recycleviewFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSelectAll;

  /**
   * Holds a ListTopBarBinding, not the HeaderTopViewBinding used by the other screens, so the
   * title bar's child fields come from that type.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TextView tvAlreadySelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLookme;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * This private constructor is only called from bind, once every lookup has returned a view.
   */
  private DaijieListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivChoose, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llFilter, @NonNull LinearLayout llLookme, @NonNull SelectPop popFilter,
      @NonNull RecyclerView recycleview, @NonNull RecyclerView recycleviewFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSelectAll,
      @NonNull ListTopBarBinding titleBar, @NonNull TextView tvAlreadySelect,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLookme,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivChoose = ivChoose;
    this.line = line;
    this.llBottom = llBottom;
    this.llFilter = llFilter;
    this.llLookme = llLookme;
    this.popFilter = popFilter;
    this.recycleview = recycleview;
    this.recycleviewFilter = recycleviewFilter;
    this.refreshLayout = refreshLayout;
    this.rlSelectAll = rlSelectAll;
    this.titleBar = titleBar;
    this.tvAlreadySelect = tvAlreadySelect;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLookme = tvLookme;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, which is what a caller attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static DaijieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaijieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attachment happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.quality_act_daijie_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here; the root is added before bind runs,
      // so it stays attached if bind then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaijieListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If tvCancel is the first missing view, for example, every lookup before it has already
    // succeeded, id holds R.id.tvCancel and tvConfirm, tvLookme and tvSelectAll are never
    // searched.
    missingId: {
      // The underscore ids fl_search and pop_filter map to camel-case fields, so changing either
      // id means editing these lookups.
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFilter;
      RelativeLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llLookme;
      LinearLayout llLookme = ViewBindings.findChildViewById(rootView, id);
      if (llLookme == null) {
        break missingId;
      }

      id = R.id.pop_filter;
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.recycleviewFilter;
      RecyclerView recycleviewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh container is looked up like any other view; its field type must match the
      // class declared in the layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlSelectAll;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar View is wrapped only after its null check, so ListTopBarBinding.bind always
      // receives the found view.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

      id = R.id.tvAlreadySelect;
      TextView tvAlreadySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySelect == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLookme;
      TextView tvLookme = ViewBindings.findChildViewById(rootView, id);
      if (tvLookme == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and the arguments follow the constructor's
      // parameter order.
      return new DaijieListBinding((FrameLayout) rootView, flSearch, ivChoose, line, llBottom,
          llFilter, llLookme, popFilter, recycleview, recycleviewFilter, refreshLayout, rlSelectAll,
          binding_titleBar, tvAlreadySelect, tvCancel, tvConfirm, tvLookme, tvSelectAll);
    }
    // Reached only after a break; id still holds the value of the failed lookup, and
    // getResourceName turns it into a full name such as package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
