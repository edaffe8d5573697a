/*
 * Binds the recycler_page layout to a RecyclerView and a nested TitleBarBinding over the title_bar
 * child. inflate creates the tree and bind checks recycleview, then title_bar, stopping at the
 * first that is absent with a NullPointerException naming it. The root must be a LinearLayout, and
 * getRoot returns it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;

public final class RecyclerPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TitleBarBinding titleBar;

  private RecyclerPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleview,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_page, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each search so the error names the child that was missing.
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
      // Runs only after the null check, so it never receives null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new RecyclerPageBinding((LinearLayout) rootView, recycleview, binding_titleBar);
    }
    // A missing recycleview, for example, yields a message ending in :id/recycleview after the
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
