/*
 * Binds the layout_multiline_text_view layout, which must provide the same five ids and view
 * classes that the multiline view binding reads from its own layout. inflate produces the tree and
 * calls bind. bind resolves et_multiline, required, tv_text_count, tv_title and warning in that
 * order and builds the instance only when all are present. The first absent id triggers a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class MultilineTextBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMultiline;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView warning;

  private MultilineTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etMultiline,
      @NonNull TextView required, @NonNull TextView tvTextCount, @NonNull TextView tvTitle,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.etMultiline = etMultiline;
    this.required = required;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this binding reads the same ids as the layout_multiline_view binding, changing an id
    // in one layout means checking whether the other layout and binding still match.
    View root = inflater.inflate(R.layout.layout_multiline_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilineTextBinding bind(@NonNull View rootView) {
    // The lookup order decides which id is reported when several are absent, because the block
    // exits at the first null.
    int id;
    missingId: {
      id = R.id.et_multiline;
      // A view found at this id that is not an EditText causes a ClassCastException on assignment,
      // before the null check runs.
      EditText etMultiline = ViewBindings.findChildViewById(rootView, id);
      if (etMultiline == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Arguments follow constructor order; the adjacent TextView parameters accept each other's
      // views, so order errors would not be caught by the compiler.
      return new MultilineTextBinding((LinearLayout) rootView, etMultiline, required, tvTextCount,
          tvTitle, warning);
    }
    // The full resource name lets the message identify the missing view without looking up the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
