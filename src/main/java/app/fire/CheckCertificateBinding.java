/*
 * Gives typed access to the fire_act_check_certificate layout: a LinearLayout root with a
 * RecyclerView, a nested LinearLayout, a RelativeLayout, three TextViews and an included header.
 * inflate builds the view tree and passes it to bind. bind looks up the seven children in order,
 * wraps the header in a HeaderTopViewBinding and builds the binding only when none is missing. A
 * missing view makes bind throw NullPointerException naming that view's resource.
 */
package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;

import com.uf.fire.R;

public final class CheckCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reached only through bind, after all seven lookups succeeded.
   */
  private CheckCertificateBinding(@NonNull LinearLayout root, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottom,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvNoData) {
    this.root = root;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards through addView, so the returned root is the inflated layout
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fire_act_check_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCertificateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if llNoData and
    // tvNoData are both absent, only llNoData is reported.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The header is wrapped before the remaining lookups. If a later view is missing, this
      // nested binding is discarded and the throw still happens.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CheckCertificateBinding((LinearLayout) rootView, llNoData, recyclerview,
          rlBottom, binding_titleBar, tvConfirm, tvName, tvNoData);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
