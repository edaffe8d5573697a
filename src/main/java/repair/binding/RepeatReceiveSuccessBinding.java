/*
 * Wraps the repair_act_receive_success layout, which needs no child references, so the object
 * holds only its LinearLayout root. Both inflate overloads finish in bind, and bind only checks
 * for null and casts.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uf.repair.R;

public final class RepeatReceiveSuccessBinding implements ViewBinding {
  private final LinearLayout root;

  private RepeatReceiveSuccessBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RepeatReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_act_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatReceiveSuccessBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly here, because there are no child lookups that would fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top-level element is not a LinearLayout.
    return new RepeatReceiveSuccessBinding((LinearLayout) rootView);
  }
}
