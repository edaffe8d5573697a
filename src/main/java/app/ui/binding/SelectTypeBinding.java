/*
 * Binds select_type, a LinearLayout holding an included header and search bar, a FrameLayout and a
 * RecyclerView, and a confirm text view. inflate builds the tree, and bind resolves each of the
 * five children in order. bind turns the two included roots into nested bindings and throws with
 * the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.commonlibrary.R;

/**
 * View binding of select_type.xml.
 */
public final class SelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final SearchBarBinding searchBar;

  /**
   * Held separately from recycleview; both are searched from rootView, so the lookup for
   * recycleview does not go through this FrameLayout.
   */
  @NonNull
  public final FrameLayout recyclerviewWrap;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView btnConfirm;

  private SelectTypeBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull SearchBarBinding searchBar, @NonNull FrameLayout recyclerviewWrap, @NonNull RecyclerView recycleview, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.recyclerviewWrap = recyclerviewWrap;
    this.recycleview = recycleview;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false; a parent given here only lends its layout params.
    View root = inflater.inflate(R.layout.select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // May throw for a child missing inside the included header, before search_bar is reached.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.recyclerview_wrap;
      // findChildViewById searches at any depth below rootView and returns null when nothing
      // matches, which triggers the break.
      FrameLayout recyclerviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWrap == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Casting the root means this binding only works on a layout whose root is a LinearLayout.
      return new SelectTypeBinding((LinearLayout) rootView, binding_titleBar, binding_searchBar, recyclerviewWrap, recycleview, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
