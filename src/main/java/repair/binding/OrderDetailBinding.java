/*
 * Binds the repair_frg_orderdetail layout, whose top-level element is a RelativeLayout. inflate
 * creates the tree and hands it to bind, which finds each required child by id. Unlike the
 * looked-up views, flMain is the root itself, so it can never be missing and it refers to the same
 * object that getRoot returns. A failed lookup throws a NullPointerException naming the id that
 * was not found.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.repair.R;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Holds the root view under a second name, so changes made through flMain also affect getRoot().
   */
  @NonNull
  public final RelativeLayout flMain;

  /**
   * ivMore is typed as a RelativeLayout, so the layout must declare iv_more as a RelativeLayout or
   * a subclass, not as an image view.
   */
  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * viewLine is kept as a plain View, so any view class under the viewLine id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private OrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RelativeLayout flMain, @NonNull RelativeLayout ivMore,
      @NonNull LinearLayout llBottomOutBg, @NonNull RecyclerView recyclerView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flMain = flMain;
    this.ivMore = ivMore;
    this.llBottomOutBg = llBottomOutBg;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the bound root is the layout's RelativeLayout, and it is added
    // to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.repair_frg_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btn_left, btn_right, iv_more, ll_bottom_out_bg, recyclerView, viewLine, and the
    // first one that is null is the one reported.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // No lookup happens here and id is not reassigned, so this step cannot cause the break. The
      // cast fails only if the root is not a RelativeLayout.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.iv_more;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom_out_bg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and flMain end up as
      // the same object.
      return new OrderDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain, ivMore,
          llBottomOutBg, recyclerView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
