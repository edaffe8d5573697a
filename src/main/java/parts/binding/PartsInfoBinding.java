/*
 * Holds typed references to the root LinearLayout of parts_act_parts_info, its RecyclerView, and a
 * HeaderTopViewBinding for the title_bar view. inflate builds the tree and calls bind, which
 * checks recyclerview and then title_bar and throws naming the first that is absent.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

public final class PartsInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final HeaderTopViewBinding titleBar;

  private PartsInfoBinding(LinearLayout rootView, RecyclerView recyclerview,
      HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PartsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params; attaching is a separate addView call, so a
   * true flag with a null parent throws.
   */
  public static PartsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_parts_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartsInfoBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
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
      // The field keeps the binding HeaderTopViewBinding.bind builds from this view, not the raw
      // view.
      HeaderTopViewBinding titleBarBinding = HeaderTopViewBinding.bind(titleBar);

      return new PartsInfoBinding((LinearLayout) rootView, recyclerview, titleBarBinding);
    }
    // If both ids are absent, only recyclerview is named, because the block is left at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
