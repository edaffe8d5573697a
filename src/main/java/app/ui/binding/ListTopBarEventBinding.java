/*
 * Binds the list top bar layout that has back, search and select icons and a title, exposing each
 * view as a final field. Inflation builds the layout detached and hands its root to bind. bind
 * resolves the children in order and throws an exception naming the first missing id. The root
 * view does double duty: getRoot returns it, and it is also exposed as the titleBar field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class ListTopBarEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ListTopBarEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSelect,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSelect = ivSelect;
    this.rlBack = rlBack;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopBarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopBarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, not the parent, because bind
    // expects the bar's RelativeLayout root.
    View root = inflater.inflate(R.layout.include_list_top_bar_event, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopBarEventBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup that returns null breaks out of this block with id set to that lookup, so only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // titleBar is the root itself, so no lookup is made and id is not changed. A root that is
      // not a RelativeLayout throws ClassCastException here, before tv_title is checked.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as titleBar, so getRoot() and
      // titleBar refer to one view.
      return new ListTopBarEventBinding((RelativeLayout) rootView, ivBack, ivSearch, ivSelect,
          rlBack, titleBar, tvTitle);
    }
    // Builds the error from the resource name of the last id that was tried, for example the name
    // for R.id.rl_back when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
