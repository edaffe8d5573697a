/*
 * Binds the device_act_look_real_time layout: a LinearLayout root containing a RecyclerView and an
 * included title bar. inflate creates the view tree and delegates to bind, which resolves the two
 * children by id and fails with a NullPointerException naming the first one missing. The root is
 * exposed twice, through getRoot and through flMain, as the same object.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.uf.device.R;

public final class ActLookRealTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ActLookRealTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flMain,
      @NonNull RecyclerView recyclerView, @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLookRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLookRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_act_look_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLookRealTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as flMain.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // Passing rootView2 for flMain means flMain == getRoot() for every instance.
      return new ActLookRealTimeBinding((LinearLayout) rootView, rootView2, recyclerView,
          binding_titleBar);
    }
    // For example, if recyclerView is found but title_bar is not, id still holds R.id.title_bar
    // here. The message then names title_bar in the package:type/name form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
