/*
 * Binds the power_group_view layout, exposing a LinearLayout and four TextViews under a
 * LinearLayout root. The inflate overloads create the views and pass the root to bind, which finds
 * each child by ID and returns a binding only when all five exist. The public fields are final, so
 * a binding always refers to the views it was built with.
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
 * Binds R.layout.power_group_view.
 */
public final class PowerGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * required here, and warning below, are TextViews that bind fills from R.id.required and
   * R.id.warning, not flags.
   */
  @NonNull
  public final TextView required;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView warning;

  /**
   * Private; reached only from bind.
   */
  private PowerGroupViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain, @NonNull TextView tvTitle, @NonNull TextView required, @NonNull TextView tvName, @NonNull TextView warning) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
    this.required = required;
    this.tvName = tvName;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.power_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is ll_main, tv_title, required, tv_name, warning. If tv_name is the first missing
    // view, the message names tv_name and warning is not searched.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new PowerGroupViewBinding((LinearLayout) rootView, llMain, tvTitle, required, tvName, warning);
    }
    // Builds the message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
