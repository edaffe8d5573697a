/*
 * Wraps a layout with a LinearLayout root and five required children: a ClearEditText, an
 * ImageView, a RecyclerView, a RelativeLayout and a LinearLayout. Construction runs only through
 * bind, which is reached from either inflate overload or called on an existing view. So the public
 * fields are always populated together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.ClearEditText;

public final class SearchFrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout search;

  private SearchFrgBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout search) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recycleview = recycleview;
    this.rlBack = rlBack;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from any container are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent,
    // while the add itself is left to the code below.
    View root = inflater.inflate(R.layout.repair_frg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFrgBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // The labeled block is the exit for any missing view: every null check breaks out of it, and
    // only a complete set reaches the return.
    missingId: {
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

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SearchFrgBinding((LinearLayout) rootView, etSearch, ivBack, recycleview, rlBack,
          search);
    }
    // id still holds the last ID tried, for example rl_back when the three views looked up before
    // it exist and it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
