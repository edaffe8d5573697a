/*
 * Binds the device_act_control_user layout, a RelativeLayout holding a divider view, a list, a
 * SmartRefreshLayout and a title bar, to typed fields. inflate creates the tree and forwards it to
 * bind, which checks the four ids in order and wraps the title bar in its own binding. The first
 * missing id ends bind with an exception naming that id.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.ui.binding.TitleBarBinding;
import com.uf.device.R;

public final class ControlUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view type carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Typed as the SmartRefreshLayout library class; the child found under R.id.refreshLayout is
   * cast to it on assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  private ControlUserBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.line = line;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_act_control_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order here decides which id is reported. With both line and title_bar absent, the first
    // lookup already breaks, so the message names line.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The RelativeLayout cast comes after all four lookups, so a wrong root type shows up as
      // ClassCastException only once every child is present.
      return new ControlUserBinding((RelativeLayout) rootView, line, recycleview, refreshLayout,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
