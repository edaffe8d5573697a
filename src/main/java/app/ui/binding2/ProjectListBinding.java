/*
 * Wraps the project-list layout, a RecyclerView, the shared title bar and one label, in typed
 * fields. inflate loads the layout and forwards its root to bind, which resolves the three
 * children in turn and builds the binding only when all of them exist; otherwise it throws and
 * names the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns whatever view carries lv_project to this field, so the layout must declare
   * a RecyclerView or a subclass under that id.
   */
  @NonNull
  public final RecyclerView lvProject;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvEnter;

  private ProjectListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvProject,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.lvProject = lvProject;
    this.titleBar = titleBar;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_project;
      // The order of the lookups decides which id is reported: if lv_project and tv_enter are both
      // absent, only lv_project appears in the message.
      RecyclerView lvProject = ViewBindings.findChildViewById(rootView, id);
      if (lvProject == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ProjectListBinding((LinearLayout) rootView, lvProject, binding_titleBar, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
