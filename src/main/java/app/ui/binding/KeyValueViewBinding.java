/*
 * Gives typed access to the five child views of the key_value_view layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind finds each child by
 * ID in a fixed order and either returns a populated instance or throws, naming the first ID it
 * could not find. All view references are final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.commonlibrary.R;

/**
 * View binding of key_value_view.xml.
 */
public final class KeyValueViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the ViewBinding contract requires; typed LinearLayout
   * to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvRightText;

  private KeyValueViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout llRow, @NonNull TextView tvKey, @NonNull TextView tvValue, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.llRow = llRow;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent.
    // Attaching, when asked for, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.key_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup failure breaks to the code after this block, leaving id set to the ID just
    // searched. For instance, if tv_key is absent, the message names tv_key even though tv_title
    // and ll_row were found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ll_row;
      LinearLayout llRow = ViewBindings.findChildViewById(rootView, id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new KeyValueViewBinding((LinearLayout) rootView, tvTitle, llRow, tvKey, tvValue, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
