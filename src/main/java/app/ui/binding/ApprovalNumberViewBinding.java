/*
 * Checked references to the approval_number_view layout: a title, a required marker, an EditText
 * for the input and a warning text. bind finds them in that order below the given root. It throws
 * a NullPointerException naming the first missing id. A binding is returned only when all four
 * exist and the root is a LinearLayout.
 */
package app.ui.binding;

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

import com.uf.commonlibrary.R;

/**
 * Binds R.layout.approval_number_view.
 */
public final class ApprovalNumberViewBinding implements ViewBinding {
  /**
   * The view bind was given, held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView required;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView warning;

  private ApprovalNumberViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView required, @NonNull EditText etInput, @NonNull TextView warning) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.required = required;
    this.etInput = etInput;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the ids come from com.uf.commonlibrary.R, the same class the lookups in bind
    // use.
    View root = inflater.inflate(R.layout.approval_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalNumberViewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. After a break, getResourceName turns that id into the
    // name used in the message, so a missing et_input is reported by a full name ending in
    // id/et_input.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new ApprovalNumberViewBinding((LinearLayout) rootView, tvTitle, required, etInput, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
