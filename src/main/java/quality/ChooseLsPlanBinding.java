/*
 * Binds the plan-selection layout, which holds two RecyclerViews, an object-type row, a confirm
 * control and the shared header. inflate builds quality_act_choose_ls_plan and passes its root to
 * bind. bind checks each required id in order, wraps title_bar in HeaderTopViewBinding and calls
 * the private constructor. If any view is missing, binding stops with a NullPointerException
 * naming its resource.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseLsPlanBinding implements ViewBinding {
  /**
   * Holds the view given to bind as a RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llObjType;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvLeftView;

  @NonNull
  public final RecyclerView rvRightView;

  /**
   * Holds the nested header binding built from title_bar, not the raw View.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvObjType;

  @NonNull
  public final TextView tvTypeFullName;

  @NonNull
  public final View viewline;

  /**
   * This private constructor is reached only from bind, after all lookups have succeeded.
   */
  private ChooseLsPlanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llObjType,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvLeftView,
      @NonNull RecyclerView rvRightView, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvObjType, @NonNull TextView tvTypeFullName,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.llObjType = llObjType;
    this.rlBottom = rlBottom;
    this.rvLeftView = rvLeftView;
    this.rvRightView = rvRightView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvObjType = tvObjType;
    this.tvTypeFullName = tvTypeFullName;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout-param resolution; the attach flag is honoured by the
    // explicit addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.quality_act_choose_ls_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLsPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if rv_right_view is absent, llObjType, rlBottom and rv_left_view have already
    // been found, id keeps R.id.rv_right_view and the exception names it.
    missingId: {
      id = R.id.llObjType;
      LinearLayout llObjType = ViewBindings.findChildViewById(rootView, id);
      if (llObjType == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The ids rv_left_view and rv_right_view map to the fields rvLeftView and rvRightView, so
      // layout renames must be mirrored here.
      id = R.id.rv_left_view;
      RecyclerView rvLeftView = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftView == null) {
        break missingId;
      }

      id = R.id.rv_right_view;
      RecyclerView rvRightView = ViewBindings.findChildViewById(rootView, id);
      if (rvRightView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The header binding is created straight after the null check so that
      // HeaderTopViewBinding.bind never receives null.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvObjType;
      TextView tvObjType = ViewBindings.findChildViewById(rootView, id);
      if (tvObjType == null) {
        break missingId;
      }

      id = R.id.tvTypeFullName;
      TextView tvTypeFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFullName == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ChooseLsPlanBinding((RelativeLayout) rootView, llObjType, rlBottom, rvLeftView,
          rvRightView, binding_titleBar, tvConfirm, tvObjType, tvTypeFullName, viewline);
    }
    // Turns the id of the lookup that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
