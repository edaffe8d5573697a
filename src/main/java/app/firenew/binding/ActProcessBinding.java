/*
 * Binds the process screen's layout, built from R.layout.firenew_act_process, to a RecyclerView
 * and a title bar wrapped in HeaderTopViewBinding. bind looks up the list first and the title bar
 * second, and stops at the first missing one by throwing with its resource name, so the
 * constructor only ever receives found views.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActProcessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final HeaderTopViewBinding titleBar;

  private ActProcessBinding(LinearLayout rootView, RecyclerView recyclerview,
      HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActProcessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActProcessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, reaches bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.firenew_act_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActProcessBinding bind(View rootView) {
    // A missing child view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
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
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The root is cast to LinearLayout only after both lookups and the nested binding have
      // succeeded.
      return new ActProcessBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
