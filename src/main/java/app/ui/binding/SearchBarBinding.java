/*
 * Binds the include_search layout, whose LinearLayout root holds ll_search and tvSearch. The
 * inflate methods load include_search, whose name does not match this class name. Both inflate
 * methods end in bind, which ActQualityContentListBinding and RepairActSelectAccountBinding also
 * call on their search_bar include.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When reached from another binding, rootView is that layout's search_bar view, which must be a
   * LinearLayout for the cast below.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root and llSearch are both LinearLayouts but different views: the root is cast from
      // rootView, while llSearch is found below it.
      return new SearchBarBinding((LinearLayout) rootView, llSearch, tvSearch);
    }
    // Example: if tvSearch is absent, id holds R.id.tvSearch and the message names it. An outer
    // binding that called bind gets this exception instead of reporting an id of its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
