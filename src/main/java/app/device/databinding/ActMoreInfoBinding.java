/*
 * Holds the views of the device_act_more_info layout: the LinearLayout root, a RecyclerView and
 * the included title bar's binding. Callers either inflate the layout, optionally adding it to a
 * parent, or bind an existing tree. Both paths run the same id lookups, so an instance exists only
 * when every required child was found.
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

public final class ActMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ActMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachToParent is honoured by addView below. As a
    // result bind always sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.device_act_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when both views are missing only recyclerView is
      // reported.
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
      // The header binding is built only after titleBar is known to be non-null.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      return new ActMoreInfoBinding((LinearLayout) rootView, recyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
