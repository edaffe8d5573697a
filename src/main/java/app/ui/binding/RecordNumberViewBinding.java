/*
 * Binds the record_number_view layout, a LinearLayout root with a TextView and an EditText.
 * inflate builds the views, and bind finds both by ID, throwing with the missing ID's name if
 * either is absent.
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
 * Binds R.layout.record_number_view.
 */
public final class RecordNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must be an EditText: bind assigns the view under et_input to this type, so another view class
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Private; bind creates instances once both lookups succeed.
   */
  private RecordNumberViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters. Attaching is explicit and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.record_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordNumberViewBinding bind(@NonNull View rootView) {
    int id;
    // If tv_title is missing, et_input is never searched and the message names tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new RecordNumberViewBinding((LinearLayout) rootView, tvTitle, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
