/*
 * Holds the views of the event_act_reason layout: an included title bar wrapped in its own
 * binding, a text field and a submit text. inflate creates the layout and passes it to bind, which
 * finds the three ids under the root in that order and throws NullPointerException naming the
 * first one missing.
 */
package event.binding;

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
import app.ui.binding.HeaderTopViewBinding;
import com.uf.event.R;

/**
 * Binds R.layout.event_act_reason.
 */
public final class ReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvSubmit;

  private ReasonBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull EditText etReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etReason = etReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes of the root in the file are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_act_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups, so any failure inside the title bar's binding
      // is raised before a missing etReason or tvSubmit is noticed.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ReasonBinding((LinearLayout) rootView, titleBar, etReason, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
