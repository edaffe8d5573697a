/*
 * Binds the operation_standard layout, giving access to a TextView under tv_title, a RichEditor
 * from the richeditor library and a TextView under btn_confirm, all beneath a LinearLayout root.
 * inflate turns the layout into views, and bind locates the three children by ID, throwing on the
 * first one absent. Because bind assigns the rich_editor view to a RichEditor, a view of another
 * type there throws ClassCastException.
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
import jp.wasabeef.richeditor.RichEditor;

/**
 * View binding of operation_standard.xml.
 */
public final class OperationStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Instances come only from bind, after all lookups succeed.
   */
  private OperationStandardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RichEditor richEditor, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.richEditor = richEditor;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters while attachment is done by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.operation_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationStandardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order tv_title, rich_editor, btn_confirm decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new OperationStandardBinding((LinearLayout) rootView, tvTitle, richEditor, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
