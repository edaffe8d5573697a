/*
 * Builds a typed view holder for the repair order filter screen, whose root is a LinearLayout.
 * Both inflate overloads load the layout resource and pass its root to bind. bind resolves the
 * filter bar, the recycler view and the title bar by id, and wraps the two included bars in their
 * own binding classes. It either returns a holder in which every field is set, or throws naming
 * the first id it could not find.
 */
package repair.binding;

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
import com.uf.repair.R;

public final class ActOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomFilterBinding filterBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final CommonFilterTopBinding titleBar;

  private ActOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull BottomFilterBinding filterBar, @NonNull RecyclerView recycleview,
      @NonNull CommonFilterTopBinding titleBar) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the tree on its own, so the root's layout
    // parameters are not resolved against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the real parent with attach false still lets the inflater build layout parameters for
    // that parent, and it makes the call return the inflated root instead of the parent; attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.repair_act_order_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here before any child
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.filter_bar;
      View filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup, so a view missing inside the filter bar
      // is reported by that binding before recycleview is checked.
      BottomFilterBinding binding_filterBar = BottomFilterBinding.bind(filterBar);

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

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException even when every child was found.
      return new ActOrderFilterBinding((LinearLayout) rootView, binding_filterBar, recycleview,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
