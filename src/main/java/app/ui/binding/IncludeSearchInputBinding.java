/*
 * Binds the include_search_input layout, a RelativeLayout root with a ClearEditText, a
 * LinearLayout named search and a TextView named tv_cancel. RepairActSearchBinding reaches it by
 * calling bind on the root of its search_bar include. The inflate methods inflate this layout on
 * its own. Both routes check the three ids in order and throw on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.ClearEditText;

public final class IncludeSearchInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView tvCancel;

  private IncludeSearchInputBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout search, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.search = search;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the returned view, so bind gets the layout's root and not parent.
    View root = inflater.inflate(R.layout.include_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from RepairActSearchBinding, rootView is the view found under search_bar, so that
   * include's root must be a RelativeLayout for the cast below.
   */
  @NonNull
  public static IncludeSearchInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new IncludeSearchInputBinding((RelativeLayout) rootView, etSearch, search, tvCancel);
    }
    // Example: if et_search is present but search is not, id holds R.id.search and the message
    // ends with id/search. tv_cancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
