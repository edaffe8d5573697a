/*
 * Gives typed access to the fire_act_process layout, which holds only a RecyclerView and a header
 * binding under a LinearLayout root. inflate builds the hierarchy and passes its root to bind.
 * bind finds the list first and the title bar second, and throws a NullPointerException naming
 * whichever is missing first.
 */
package app.fire;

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

import com.uf.fire.R;

public final class ProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required list view, found by id recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ProcessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fire_act_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId:
    {
      // Checked before the title bar, so if both are absent the message names recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The header bind happens last, after both lookups have succeeded.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new ProcessBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
