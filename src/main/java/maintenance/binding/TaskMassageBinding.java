/*
 * Binds wb_act_task_massage, a RelativeLayout root holding a FrameLayout, a LinearLayout, a list,
 * a nested RelativeLayout and an included title bar. The inflate overloads create the tree and
 * call bind. bind resolves the five ids in the written order and wraps the title bar in a
 * TitleBarBinding. It returns a full binding or throws naming the first missing id.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.maintenance.R;

import app.ui.binding.TitleBarBinding;

public final class TaskMassageBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, like rlBatch. The constructor takes the root first and rlBatch fourth,
   * and swapping them in bind would still compile.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBash;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlBatch;

  @NonNull
  public final TitleBarBinding titleBar;

  private TaskMassageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBash,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlBatch, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.flBash = flBash;
    this.llMain = llMain;
    this.recycleView = recycleView;
    this.rlBatch = rlBatch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMassageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout params from
    // the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wb_act_task_massage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMassageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.fl_bash;
      FrameLayout flBash = ViewBindings.findChildViewById(rootView, id);
      if (flBash == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rlBatch;
      RelativeLayout rlBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlBatch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // title_bar is the last lookup, so its nested binding is created only after the other four
      // views are known to exist.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new TaskMassageBinding((RelativeLayout) rootView, flBash, llMain, recycleView, rlBatch,
          binding_titleBar);
    }
    // getResourceName resolves the id through the root's Resources. The NullPointerException that
    // follows is how bind reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
