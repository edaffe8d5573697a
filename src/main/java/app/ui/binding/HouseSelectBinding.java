/*
 * Binds the frg_select_house layout, whose FrameLayout root holds a selection container, a
 * RecyclerView and two included bars that each get a nested binding. inflate creates the tree and
 * always finishes in bind. bind resolves the children in the order fl_selected, footer_bar,
 * recycleview, search_bar and builds the instance only when all four are present. The first id
 * that is absent aborts binding with a NullPointerException naming it.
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

public final class HouseSelectBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout in bind, so the layout's top-level element must be a
   * FrameLayout or one of its subclasses.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SearchBarBinding searchBar;

  private HouseSelectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSelected,
      @NonNull BottomFilterBinding footerBar, @NonNull RecyclerView recycleview,
      @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.flSelected = flSelected;
    this.footerBar = footerBar;
    this.recycleview = recycleview;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.frg_select_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseSelectBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path, while id keeps the
    // id that failed.
    int id;
    missingId: {
      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      // The footer binding is created before recycleview is checked; if a later child is missing,
      // this nested binding is dropped along with everything else and nothing is returned.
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
      // Both included bars follow the same pattern: find the include root as a View, then let its
      // own binding class resolve the views inside it.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new HouseSelectBinding((FrameLayout) rootView, flSelected, binding_footerBar,
          recycleview, binding_searchBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the layout id instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
