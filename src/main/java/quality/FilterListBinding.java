/*
 * Holds typed references to the views of the quality_act_list_filter layout: a LinearLayout root
 * with a footer bar, a RecyclerView and a title bar. Either inflate method builds the view tree
 * and passes it to bind. bind finds each required child by ID, wraps the two included bars in
 * their own binding classes, and fails with a NullPointerException naming the first ID it cannot
 * find. Callers reach the root through getRoot and the children through the public final fields.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.CommonFilterTopBinding;
import com.uf.quality.R;

/**
 * 筛选功能
 */
public final class FilterListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding of the included footer layout, not the raw view; the footer's own
   * children are reached through it.
   */
  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final CommonFilterTopBinding titleBar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FilterListBinding(@NonNull LinearLayout rootView, @NonNull BottomFilterBinding footerBar,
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
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters and
    // attaching happens in the next step. If attachToParent is true and parent is null, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.quality_act_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // Lookups run in a fixed order, and any miss breaks out of this labelled block to the throw
    // below, so only a complete set reaches the return. Example: if footer_bar is found but
    // recycleview is not, id still holds R.id.recycleview when the block exits, and that name is
    // reported.
    missingId: {
      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      // The included layout is bound at once, so a view missing inside the footer fails here,
      // before the later IDs are checked.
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

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException for
      // any other type.
      return new FilterListBinding((LinearLayout) rootView, binding_footerBar, recycleview,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
