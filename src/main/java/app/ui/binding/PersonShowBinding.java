/*
 * Binds the act_show_person layout: a LinearLayout root containing a RecyclerView and an included
 * title bar. inflate inflates the tree and calls bind. bind finds recyclerview, then title_bar,
 * and wraps title_bar in a HeaderTopViewBinding. It constructs the binding only if both are
 * present and otherwise throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class PersonShowBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the cast inflated root, so the layout must start with a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private PersonShowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind then searches
    // and casts; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_show_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonShowBinding bind(@NonNull View rootView) {
    // With two required children, there are two possible ids for the error message: recyclerview
    // if it is missing, otherwise title_bar.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding takes the include's root view and resolves its own children; an
      // exception there leaves this method without creating an instance.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      return new PersonShowBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
