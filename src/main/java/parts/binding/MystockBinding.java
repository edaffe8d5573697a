/*
 * Gives typed, final references to the root RelativeLayout of parts_act_mystock and fourteen views
 * inside it, among them a ClearEditText, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads build the tree from that layout and pass it to bind. bind looks up each id beneath the
 * root in a fixed order and throws on the first one it cannot find. The constructor is private, so
 * bind is the only way to get an instance, and every public field it fills has already passed a
 * null check.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.partsmodule.R;

public final class MystockBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnLeft;

  public final TextView btnRight;

  public final ClearEditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivIcon1;

  public final ImageView ivIcon2;

  public final LinearLayout llBottom;

  public final LinearLayout llSearch;

  public final RecyclerView recycleview;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlBack;

  public final LinearLayout search;

  public final RelativeLayout topView;

  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has been checked for null, so it stores the
   * references without checking again.
   */
  private MystockBinding(RelativeLayout rootView, TextView btnLeft, TextView btnRight,
      ClearEditText etSearch, ImageView ivBack, ImageView ivIcon1, ImageView ivIcon2,
      LinearLayout llBottom, LinearLayout llSearch, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBack, LinearLayout search,
      RelativeLayout topView, TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.search = search;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  public static MystockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to derive layout params during inflation and attaches afterwards with
   * addView; a true flag therefore needs a non-null parent.
   */
  public static MystockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as this layout's own root rather than parent, which bind needs
    // to search from and cast.
    View root = inflater.inflate(R.layout.parts_act_mystock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MystockBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break skips the rest of this block, including the return, so the throw below runs only
    // after a failed lookup; the label and the later String share a name legally because Java
    // keeps labels in their own namespace.
    missingId: {
      id = R.id.btn_left;
      // The inferred generic type adds a cast at this assignment, so a view of the wrong class
      // with this id throws ClassCastException instead of returning null.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_search;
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; several parameters share a type, so
      // swapped arguments would still compile, and the order follows the ids alphabetically.
      return new MystockBinding((RelativeLayout) rootView, btnLeft, btnRight, etSearch, ivBack,
          ivIcon1, ivIcon2, llBottom, llSearch, recycleview, refreshLayout, rlBack, search, topView,
          tvTitle);
    }
    // id still holds the id that failed, e.g. if only tv_title is absent, thirteen lookups succeed
    // and the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
