/*
 * Binds the task-detail layout: a list, a bottom bar holding a confirm label and a divider, and a
 * header wrapped in HeaderTopViewBinding. inflate creates the layout and hands its root to bind,
 * which finds five children in turn and builds the object only when all are present, otherwise
 * throwing with the missing id's name.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

public final class TaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding, not a view; header children are reached through it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewline;

  private TaskDetailBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvConfirm, @NonNull View viewline) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields parent-typed layout params; attaching then
    // happens by hand, and with a null parent it throws a NullPointerException.
    View root = inflater.inflate(R.layout.quality_act_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search so a break carries the failing id out; only the first missing
    // view is reported, for example R.id.rlBottom if the list is found but the bar is not.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new TaskDetailBinding((RelativeLayout) rootView, recyclerView, rlBottom,
          binding_titleBar, tvConfirm, viewline);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
