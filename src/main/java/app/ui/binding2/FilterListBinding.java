/*
 * Gives typed access to the views of the filter_list layout, whose root must be a FrameLayout.
 * inflate inflates the layout, attaches it to a parent if asked, and passes the root to bind; bind
 * can also be called on a root that other code inflated. bind resolves eighteen required children
 * in a fixed order. It then either builds the binding through the private constructor or throws,
 * naming the first missing ID. All fields are final and set once, so the binding holds the views
 * found at bind time.
 */
package app.ui.binding2;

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

import app.R;

public final class FilterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * A SmartRefreshLayout from a third-party library. Each lookup is typed by its declared
   * variable, so a view under this ID that has another class fails with a ClassCastException at
   * assignment instead of returning null.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTitle;

  private FilterListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llFilter, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlRight, @NonNull TextView tvAdd,
      @NonNull TextView tvFirst, @NonNull TextView tvFour, @NonNull TextView tvRightText,
      @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.llFilter = llFilter;
    this.llFirst = llFirst;
    this.llFour = llFour;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.tvAdd = tvAdd;
    this.tvFirst = tvFirst;
    this.tvFour = tvFour;
    this.tvRightText = tvRightText;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater cannot apply layout params from the root's
    // layout_ attributes, and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root, which bind
    // needs; any attaching happens on the next lines. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a jump target. Every failed lookup breaks out of it with id
    // still set to the ID just tried. Control reaches the throw below only when a view is missing,
    // and the successful path returns from inside.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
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

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FilterListBinding((FrameLayout) rootView, flSearch, ivBack, llFilter, llFirst,
          llFour, llSecond, llThird, recycleview, refreshLayout, rlBack, rlRight, tvAdd, tvFirst,
          tvFour, tvRightText, tvSecond, tvThird, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // ll_four is absent, lookup stops right after ll_first succeeds, and the message ends with
    // :id/ll_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
