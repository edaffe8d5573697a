/*
 * Holds the views of the event_act_selected layout: an included title bar wrapped in its own
 * binding, and a list. inflate creates the layout and passes it to bind, which finds both ids
 * under the root and throws NullPointerException naming the first one that is missing.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.uf.event.R;

/**
 * Binds R.layout.event_act_selected.
 */
public final class SelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final RecyclerView recycleview;

  private SelectedBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes of the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_act_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      // findChildViewById looks only beneath rootView, so the root cannot itself carry this id.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // Casts the root, so the top element of the layout must be a LinearLayout.
      return new SelectedBinding((LinearLayout) rootView, titleBar, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first id that is absent, carrying its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
