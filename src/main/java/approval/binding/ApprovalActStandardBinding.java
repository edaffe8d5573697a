/*
 * Binds the approval_act_standard layout, a LinearLayout holding a RichEditor and two text
 * buttons, to typed fields. Callers either inflate, which creates the views and then calls bind,
 * or call bind on a tree they already have. bind checks the three children by id and throws if any
 * is missing, so a constructed binding never holds a null view.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.approval.R;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Binds R.layout.approval_act_standard.
 */
public final class ApprovalActStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final TextView btnFile;

  @NonNull
  public final TextView btnConfirm;

  private ApprovalActStandardBinding(@NonNull LinearLayout rootView, @NonNull RichEditor richEditor, @NonNull TextView btnFile, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.richEditor = richEditor;
    this.btnFile = btnFile;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalActStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalActStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.approval_act_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalActStandardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.richEditor;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null instead of throwing, which is what lets the break path report the id.
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.btnFile;
      TextView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      // The field name btnConfirm maps to the XML id btn_confirm, so the id constant keeps the
      // underscore.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new ApprovalActStandardBinding((LinearLayout) rootView, richEditor, btnFile, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
