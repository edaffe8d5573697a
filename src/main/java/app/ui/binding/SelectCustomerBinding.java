/*
 * Gives typed access to the eight required children of the frg_select_customer tree, whose root is
 * a FrameLayout. Seven children are direct views: three TextViews, a FrameLayout, a RecyclerView,
 * a SmartRefreshLayout and a RelativeLayout. The eighth is an included search bar, kept as a
 * SearchBarBinding. Both inflate overloads end in bind, which resolves the children in a fixed
 * order. It calls the private constructor only when every lookup, including the nested binding,
 * has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelect;

  /**
   * Positional parameters with three TextViews among them; swapping btnReset, tvConfirm or
   * tvSelect in bind's call would compile and bind the wrong views.
   */
  private SelectCustomerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnReset,
      @NonNull FrameLayout flSelected, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlLeft,
      @NonNull SearchBarBinding searchBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.flSelected = flSelected;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlLeft = rlLeft;
    this.searchBar = searchBar;
    this.tvConfirm = tvConfirm;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root exactly as bind received and cast it.
    return rootView;
  }

  @NonNull
  public static SelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes wait for whatever container
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching happens at addView below.
    View root = inflater.inflate(R.layout.frg_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCustomerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order matters only for the error message: the first missing id in this sequence is
      // the one reported.
      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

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

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The included search bar is found as a plain View and passed to SearchBarBinding.bind;
      // anything that call throws passes straight out of this method instead of going through the
      // message below.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout, or the cast throws ClassCastException.
      return new SelectCustomerBinding((FrameLayout) rootView, btnReset, flSelected, recycleview,
          refreshLayout, rlLeft, binding_searchBar, tvConfirm, tvSelect);
    }
    // Reached only by a break, with id set to the lookup that returned null, such as R.id.rlLeft
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
