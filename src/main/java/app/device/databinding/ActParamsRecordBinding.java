/*
 * Wraps the device_act_params_record layout, whose LinearLayout root holds a RecyclerView and an
 * included title bar. Both inflate variants finish in bind, so a binding is returned only when
 * both children resolve. Otherwise a NullPointerException names the first id that could not be
 * found.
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

public final class ActParamsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ActParamsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull HeaderTopViewBinding titleBar) {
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
  public static ActParamsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActParamsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are resolved against the parent while attachment is deferred, so a caller can
    // inflate for a container that will add the view itself. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.device_act_params_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActParamsRecordBinding bind(@NonNull View rootView) {
    int id;
    // If the recyclerView lookup fails, the title bar is never searched and id stays
    // R.id.recyclerView.
    missingId: {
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

      // A root that is not a LinearLayout fails at this cast, after both children have been found.
      return new ActParamsRecordBinding((LinearLayout) rootView, recyclerView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
