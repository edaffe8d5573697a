/*
 * Binds the item_query_bind layout, whose RelativeLayout root doubles as the rlBind field,
 * alongside the tvBind and tvStatus text views. inflate creates the layout and delegates to bind,
 * which finds both texts and throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class QueryBindItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvStatus;

  private QueryBindItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBind,
      @NonNull TextView tvBind, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rlBind = rlBind;
    this.tvBind = tvBind;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same object as rlBind, since bind passes the root for both.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryBindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryBindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_query_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryBindItemBinding bind(@NonNull View rootView) {
    // The root view itself is the rlBind layout.
    RelativeLayout rlBind = (RelativeLayout) rootView;

    // ViewBindings.findChildViewById searches below the root rather than the root itself, which is
    // why rlBind comes from the cast above and not from a lookup. That cast runs first, so a wrong
    // root type throws ClassCastException before any missing-view check. id keeps the last id
    // tried so the error names the missing view, for example tvStatus when only tvBind exists.
    int id;
    missingId: {
      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new QueryBindItemBinding(rlBind, rlBind, tvBind, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
