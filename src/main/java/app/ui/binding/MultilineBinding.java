/*
 * Binds the layout_multiline_view layout, whose LinearLayout root holds an EditText, three
 * TextViews and an ImageView. inflate builds the tree without attaching it and then calls bind.
 * bind resolves et_multiline, required, tv_text_count, tv_title and warning in that order. It
 * returns an instance only when all five are present and throws a NullPointerException naming the
 * first missing id otherwise.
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

public final class MultilineBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout must have a LinearLayout as its top-level
   * element.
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

  private MultilineBinding(@NonNull LinearLayout rootView, @NonNull EditText etMultiline,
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
  public static MultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attachment
    // is done by hand only when the flag is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_multiline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_multiline;
      // findChildViewById returns the found view under the declared type, so a view of another
      // class at this id fails with a ClassCastException here rather than with the missing-view
      // message.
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

      // Arguments are positional and tvTextCount and tvTitle are both TextView, so swapping them
      // would still compile but would bind each field to the other view.
      return new MultilineBinding((LinearLayout) rootView, etMultiline, required, tvTextCount,
          tvTitle, warning);
    }
    // Only ids reached before the break can appear here. If et_multiline is missing, for example,
    // the message names et_multiline even if warning is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
