/*
 * Turns the shopmanager_act_openclose_list layout into typed references to a RecyclerView, a
 * SmartRefreshLayout and a nested title-bar binding, all held in final fields. Both inflate
 * methods end in bind, and a caller that already has an inflated root can call bind directly. bind
 * looks up each required view inside a labelled block. If any lookup fails, it throws with that
 * view's resource name, so a returned instance has every field set.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * The constructor is private, so instances come only from bind, and only after every lookup has
 * succeeded.
 */
public final class OpenCloseListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private OpenCloseListActBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMain, @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlMain = rlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCloseListActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCloseListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, and false stops it from
    // attaching. The attach is done by hand below so that bind always gets the layout's own root.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shopmanager_act_openclose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCloseListActBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    missingId: {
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

      // rlMain is not looked up: it is the root itself cast to RelativeLayout, so it is never
      // reported missing. A root of any other type fails here with a ClassCastException instead.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and wrapped by HeaderTopViewBinding.bind, so
      // callers reach it through a nested binding.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      return new OpenCloseListActBinding((RelativeLayout) rootView, recycleview, refreshLayout,
          rlMain, binding_titleBar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if both
    // refreshLayout and title_bar are absent, the break happens at refreshLayout and only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
