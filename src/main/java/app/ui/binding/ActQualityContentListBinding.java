/*
 * Binds the act_quality_content_list layout, whose FrameLayout root holds a list, a FrameLayout
 * named fl_selected and three included bars. Both inflate methods end in bind. bind finds each
 * child id and, for each included bar, binds the found view with that bar's own binding class. The
 * object is built only when all five lookups succeed, and its final fields are fixed from then on.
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

public final class ActQualityContentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  /**
   * Nested binding for the footer_bar include. Its child views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActQualityContentListBinding(@NonNull FrameLayout rootView,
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
  public static ActQualityContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQualityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, so that root, not parent, is what gets
    // passed to bind.
    View root = inflater.inflate(R.layout.act_quality_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQualityContentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      // Typed as a plain View because only the include's root is needed here.
      // BottomFilterBinding.bind works on that root.
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      // Any exception thrown by BottomFilterBinding.bind propagates out of this method before
      // recycleview, search_bar or title_bar are checked.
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
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the root to be a FrameLayout. The nested bindings, not the raw include
      // views, are the values stored.
      return new ActQualityContentListBinding((FrameLayout) rootView, flSelected, binding_footerBar,
          recycleview, binding_searchBar, binding_titleBar);
    }
    // Example: when recycleview is absent, id still holds R.id.recycleview from the assignment
    // before its lookup, so the message names recycleview and not footer_bar, which was found
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
