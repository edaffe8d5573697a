/*
 * Binds the views of the wb_frg_batch_opt layout to typed, final public fields, so callers do not
 * look them up by id themselves. Either inflate overload creates the view tree and passes its root
 * to bind. bind finds each required child by id in a fixed order and wraps the footer and title
 * bar sub-layouts in their own bindings. It builds the object only when all five are present, and
 * otherwise throws an exception that names the first id it could not find.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.maintenance.R;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.TitleBarBinding;

public final class BatchOptBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAlreadySelect;

  @NonNull
  public final TextView tvSelectAll;

  private BatchOptBinding(@NonNull LinearLayout rootView, @NonNull BottomFilterBinding footerBar,
      @NonNull RecyclerView recycleView, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAlreadySelect, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.footerBar = footerBar;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
    this.tvAlreadySelect = tvAlreadySelect;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use it for the root's layout
    // params without adding the root. Attaching is then done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wb_frg_batch_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchOptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      // The footer bar is an included layout, so only its container is found here. That container
      // is handed to BottomFilterBinding.bind, and the result is stored instead of the raw view.
      BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_already_select;
      TextView tvAlreadySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySelect == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new BatchOptBinding((LinearLayout) rootView, binding_footerBar, recycleView,
          binding_titleBar, tvAlreadySelect, tvSelectAll);
    }
    // Example: if footer_bar and recycle_view exist but title_bar does not, id still holds
    // R.id.title_bar. The message names title_bar, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
