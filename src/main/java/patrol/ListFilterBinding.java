/*
 * Gives typed access to the views of the patrol_act_list_filter layout. That is a LinearLayout
 * holding a footer bar, a RecyclerView and a title bar. The footer and title are included sections
 * held as BottomFilterBinding and CommonFilterTopBinding rather than plain views. bind resolves
 * them in order and returns a holder only when all three are found; otherwise it throws naming the
 * first missing id.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.patrol.R;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.CommonFilterTopBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListFilterBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * The title bar here is a CommonFilterTopBinding, not a HeaderTopViewBinding.
   */
  @NonNull
  public final CommonFilterTopBinding titleBar;

  private ListFilterBinding(@NonNull LinearLayout rootView, @NonNull BottomFilterBinding footerBar,
      @NonNull RecyclerView recycleview, @NonNull CommonFilterTopBinding titleBar) {
    this.rootView = rootView;
    this.footerBar = footerBar;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.patrol_act_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Each break leaves id at the lookup that failed. If only recycleview is absent, id is
    // R.id.recycleview when the throw runs.
    missingId: {
      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      // The footer is bound before recycleview is checked, so a problem inside the footer's own
      // layout fails in BottomFilterBinding.bind first.
      BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonFilterTopBinding binding_titleBar = CommonFilterTopBinding.bind(titleBar);

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ListFilterBinding((LinearLayout) rootView, binding_footerBar, recycleview,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
