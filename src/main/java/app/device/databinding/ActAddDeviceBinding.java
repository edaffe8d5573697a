/*
 * Binds the device_act_add layout: it inflates the layout, finds each required child by ID and
 * keeps them in one immutable holder. Both inflate overloads lead to bind, which throws a
 * NullPointerException naming the first ID it cannot find. The title bar child is wrapped in its
 * own HeaderTopViewBinding, and the root RelativeLayout is exposed a second time as rlMain.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.device.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActAddDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private ActAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMain, @NonNull MyScrollView scrollView,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent still supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.device_act_add, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the ID that was not found.
    missingId: {
      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // rlMain is the root itself, not a child lookup, so it cannot be missing; rootView must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound as a nested binding so callers reach its children through
      // titleBar.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActAddDeviceBinding((RelativeLayout) rootView, recyclerView, rlBottom, rlMain,
          scrollView, binding_titleBar, tvSubmit);
    }
    // getResourceName turns the int ID into its resource name, so a missing tv_submit is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
