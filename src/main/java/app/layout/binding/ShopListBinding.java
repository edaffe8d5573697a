/*
 * Checked references to the shop_list layout: an included title bar, a search row with its
 * EditText, a time row and a state row each with a TextView, plus a refresh layout and a recycler
 * view. The row containers and their texts are separate fields, so a screen can reach both. bind
 * checks all nine ids in field order and wraps the title bar in HeaderTopViewBinding. It throws a
 * NullPointerException naming the first absent id.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.shopmanager.R;

/**
 * The views of shop_list that its screen reads.
 */
public final class ShopListBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of shop_list, returned by getRoot; it is not among the nine ids
   * bind checks, because it is the view bind is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Private: only bind builds a binding, and only after every lookup succeeds, so none of the ten
   * references can be null.
   */
  private ShopListBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull LinearLayout search, @NonNull EditText etSearch, @NonNull LinearLayout llTime, @NonNull TextView tvTime, @NonNull LinearLayout llState, @NonNull TextView tvState, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.search = search;
    this.etSearch = etSearch;
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.llState = llState;
    this.tvState = tvState;
    this.refreshLayout = refreshLayout;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to apply to the root; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of parent, which is
    // what bind needs; the add below then attaches it when asked.
    View root = inflater.inflate(R.layout.shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListBinding bind(@NonNull View rootView) {
    // Traced: if tv_state is missing, the lookups for title_bar through ll_state succeed, id is
    // then R.id.tv_state, the break skips the constructor, and the exception names tv_state.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new ShopListBinding((LinearLayout) rootView, titleBar, search, etSearch, llTime, tvTime, llState, tvState, refreshLayout, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
