/*
 * Provides typed handles to the nfc layout's LinearLayout root and its four child views: two
 * ImageViews, a LinearLayout and a TextView. inflate inflates the layout and passes the root to
 * bind, which resolves each ID in order and constructs the binding only if none is missing. The
 * fields are final and public, and callers read them directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.commonlibrary.R;

/**
 * View binding of nfc.xml.
 */
public final class NfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTagTrouble;

  /**
   * Private; bind is the only path that constructs an instance.
   */
  private NfcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWave1, @NonNull ImageView ivWave2, @NonNull LinearLayout llBottom, @NonNull TextView tvTagTrouble) {
    this.rootView = rootView;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.llBottom = llBottom;
    this.tvTagTrouble = tvTagTrouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent to get layout parameters but defers attachment. With attachToParent
    // true and a null parent, addView would throw.
    View root = inflater.inflate(R.layout.nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id kept. For example, if iv_wave1 and iv_wave2 exist but
    // ll_bottom does not, the throw below names ll_bottom and tv_tag_trouble is never searched.
    missingId: {
      id = R.id.iv_wave1;
      ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.iv_wave2;
      ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_tag_trouble;
      TextView tvTagTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTrouble == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new NfcBinding((LinearLayout) rootView, ivWave1, ivWave2, llBottom, tvTagTrouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
