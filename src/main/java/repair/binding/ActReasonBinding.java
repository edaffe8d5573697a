/*
 * Binds the repair_act_reason layout. bind finds an EditText, a title bar and a submit TextView
 * under the LinearLayout root, wraps the title bar in a HeaderTopViewBinding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * Nested binding made from the view under title_bar, not the view itself.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  private ActReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only lends layout params. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.repair_act_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookup order is etReason, title_bar, tv_submit. If etReason is missing, it is the id
    // reported even when the later ids are missing too.
    missingId: {
      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before tv_submit is looked up, so an exception from this nested bind comes first and
      // tv_submit is never checked.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ActReasonBinding((LinearLayout) rootView, etReason, binding_titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
