/*
 * Binds the frg_select_obj_other layout: a FrameLayout root with a selection container, a
 * RecyclerView, a SmartRefreshLayout, an included search bar and two TextViews. inflate always
 * ends in bind. bind looks up the six children in the order fl_selected, recycleview,
 * refreshLayout, search_bar, tvConfirm, tvSelected. Only search_bar is wrapped in a nested
 * SearchBarBinding. An instance is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

public final class ObjectSelectBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so the layout's outermost element must be that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Typed to the library class SmartRefreshLayout, so the view at refreshLayout in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelected;

  private ObjectSelectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSelected,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SearchBarBinding searchBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.flSelected = flSelected;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.tvConfirm = tvConfirm;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, not parent; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frg_select_obj_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectSelectBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error path always reports the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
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

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar include is resolved as a plain View and then handed to SearchBarBinding,
      // whose own lookups may throw before tvConfirm and tvSelected are checked.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // tvConfirm and tvSelected are both TextView and sit next to each other in the parameter
      // list, so their order here must match the constructor exactly.
      return new ObjectSelectBinding((FrameLayout) rootView, flSelected, recycleview, refreshLayout,
          binding_searchBar, tvConfirm, tvSelected);
    }
    // For example, if every child but tvSelected is found, id equals R.id.tvSelected here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
