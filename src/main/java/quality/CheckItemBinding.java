/*
 * Binds the quality_act_check_item layout to three typed children: a TableView, the title bar
 * wrapped in HeaderTopViewBinding, and the view with id viewline. An inflate overload inflates the
 * layout unattached, adds the root to the parent when asked, and passes it to bind. bind looks up
 * each child in order and builds the instance only if none is missing, otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.TableView;
import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final View viewline;

  private CheckItemBinding(@NonNull RelativeLayout root, @NonNull TableView tableView,
      @NonNull HeaderTopViewBinding titleBar, @NonNull View viewline) {
    this.root = root;
    this.tableView = tableView;
    this.titleBar = titleBar;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns this layout's root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quality_act_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tableView, title_bar, viewline, and the first absent one is the id
   * reported. For example, with all three missing only tableView is named.
   */
  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tableView;
      TableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before viewline is checked, so HeaderTopViewBinding.bind runs even when viewline
      // turns out to be missing.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type appears as
      // ClassCastException only when all three children are present.
      return new CheckItemBinding((RelativeLayout) rootView, tableView, binding_titleBar, viewline);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
