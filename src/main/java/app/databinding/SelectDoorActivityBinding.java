/*
 * Holds typed references to the views of the select_door_activity layout. inflate builds the
 * layout and hands its root to bind, which looks up each required id in turn and throws as soon as
 * one is missing. The title bar is wrapped in its own HeaderTopViewBinding, so its inner views are
 * reached through titleBar rather than found here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.uf.gothrough.R;

/**
 * The views of select_door_activity that its screen reads.
 */
public final class SelectDoorActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to LinearLayout, so a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view found under R.id.title_bar.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  private SelectDoorActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull RecyclerView recyclerview, @NonNull TextView btnReset, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerview = recyclerview;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it, and the next
    // step does the attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.select_door_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDoorActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it still names the first
    // view that was not found.
    missingId: {
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new SelectDoorActivityBinding((LinearLayout) rootView, titleBar, recyclerview, btnReset, btnConfirm);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
