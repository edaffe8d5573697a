/*
 * Binds the repair_act_select_account layout to typed fields. It has the same five ids, the same
 * FrameLayout root type and the same nested binding classes as ActQualityContentListBinding, so
 * its lookup sequence mirrors that binding step for step. Either inflate method ends in bind,
 * which stops at the first absent id and otherwise builds an object of final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class RepairActSelectAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * This search_bar is bound with SearchBarBinding, so its include needs ll_search and tvSearch,
   * unlike the search_bar in repair_act_search.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TitleBarBinding titleBar;

  private RepairActSelectAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelected, @NonNull BottomFilterBinding footerBar,
      @NonNull RecyclerView recycleview, @NonNull SearchBarBinding searchBar,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.flSelected = flSelected;
    this.footerBar = footerBar;
    this.recycleview = recycleview;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairActSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairActSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.repair_act_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All checks run on each call. bind keeps no cache, so binding the same view twice yields two
   * distinct objects that refer to the same views.
   */
  @NonNull
  public static RepairActSelectAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      // Only presence is checked here; the class of the include root is left to
      // BottomFilterBinding.bind.
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // SearchBarBinding.bind throws its own NullPointerException if ll_search or tvSearch is
      // absent, and that exception leaves this method directly.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new RepairActSelectAccountBinding((FrameLayout) rootView, flSelected, binding_footerBar,
          recycleview, binding_searchBar, binding_titleBar);
    }
    // Example: an absent fl_selected stops the method at the first step, so id is R.id.fl_selected
    // and no nested bind has run yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
