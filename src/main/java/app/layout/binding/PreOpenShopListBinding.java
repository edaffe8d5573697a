/*
 * Checked references to the pre_open_shop_list layout: a title text and two tab texts, all held as
 * TextView fields. bind looks up the title, the first tab and the second tab in that order among
 * the root's descendants. The first one not found ends the block and raises a NullPointerException
 * naming its id, so no half-filled binding is ever returned.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.shopmanager.R;

/**
 * The views of pre_open_shop_list that its screen reads.
 */
public final class PreOpenShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  private PreOpenShopListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tab1, @NonNull TextView tab2) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreOpenShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding whose root has no parent; the caller adds getRoot wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreOpenShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pre_open_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreOpenShopListBinding bind(@NonNull View rootView) {
    // Example: if tab2 is absent, the first two lookups pass, id ends as R.id.tab2, and the
    // message ends with that id's full resource name in the form package:id/tab2.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      return new PreOpenShopListBinding((LinearLayout) rootView, tvTitle, tab1, tab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
