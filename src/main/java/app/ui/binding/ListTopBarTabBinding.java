/*
 * Binds the tabbed list top bar, whose layout is inflated straight into an existing container
 * instead of producing its own root. Because of this, both the inflate path and bind treat that
 * container as the root. bind finds six required children beneath it in a fixed order and throws
 * an exception naming the first one missing. getRoot therefore returns whatever view was passed to
 * bind, which is the parent when inflate is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.tablayout.SlidingTabLayout;

public final class ListTopBarTabBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because the root is whatever container received the
   * inflated children, and no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final SlidingTabLayout tabSelector;

  private ListTopBarTabBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivSearch,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMain,
      @NonNull SlidingTabLayout tabSelector) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.rlBack = rlBack;
    this.rlMain = rlMain;
    this.tabSelector = tabSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear message early instead of letting the inflater fail on a
    // null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent.
    inflater.inflate(R.layout.include_list_top_bar_tab, parent);
    // Binds the parent, not the inflate result, so the lookups search the container that now holds
    // the new children.
    return bind(parent);
  }

  @NonNull
  public static ListTopBarTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run from iv_back to tab_selector. The first null breaks out with id naming that
    // view, and later views are not checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tab_selector;
      SlidingTabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      // rootView goes in uncast, so bind works with any container type as long as the six children
      // are present.
      return new ListTopBarTabBinding(rootView, ivBack, ivFilter, ivSearch, rlBack, rlMain,
          tabSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
