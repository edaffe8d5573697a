/*
 * Gives typed access to the four required children of the search_multiple layout under a
 * LinearLayout root. inflate creates the tree and bind resolves each child by id in a fixed order.
 * If a child is missing, bind throws a NullPointerException naming the first id it cannot find,
 * instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * Binds R.layout.search_multiple.
 */
public final class SearchMultipleBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView btnConfirm;

  private SearchMultipleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBack, @NonNull EditText etSearch, @NonNull RecyclerView recycleview, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.etSearch = etSearch;
    this.recycleview = recycleview;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams type is used; attachment is left to the addView
    // below.
    View root = inflater.inflate(R.layout.search_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMultipleBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // missing child's id.
    missingId: {
      id = R.id.rl_back;
      // findChildViewById searches beneath rootView, so a child may sit at any depth of the
      // layout.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      return new SearchMultipleBinding((LinearLayout) rootView, rlBack, etSearch, recycleview, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
