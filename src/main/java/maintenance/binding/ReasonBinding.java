/*
 * Gives typed access to the three required children of the wb_act_reason layout: an EditText, a
 * TextView and an included title bar. Both inflate overloads build the view tree and delegate to
 * bind, which looks up each id, wraps the title bar in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package maintenance.binding;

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

import com.uf.maintenance.R;

import app.ui.binding.TitleBarBinding;

/**
 * Only bind creates instances, so etReason, titleBar and tvSubmit are never null once an object
 * exists.
 */
public final class ReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  private ReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvSubmit) {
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
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView after inflation rather than by the inflater. Passing true with
   * a null parent therefore fails inside addView.
   */
  @NonNull
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wb_act_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order is et_reason, title_bar, tv_submit. If the input is missing, the message names
    // et_reason even when tv_submit is missing too.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException follows
      // the three successful lookups.
      return new ReasonBinding((LinearLayout) rootView, etReason, binding_titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
