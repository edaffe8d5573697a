/*
 * Binds a name-and-value display layout made of a linear container and a header bar. inflate
 * delegates to bind, and bind throws if either view is absent.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Holds the screen's root, a container and the header. All fields are set once in the private
 * constructor, so instances come only from inflate or bind.
 */
public final class NameValueShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private NameValueShowBinding(@NonNull LinearLayout root, @NonNull LinearLayout llContainer,
      @NonNull HeaderTopViewBinding titleBar) {
    this.root = root;
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NameValueShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameValueShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked. A null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.repair_act_name_value_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameValueShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      return new NameValueShowBinding((LinearLayout) rootView, llContainer, binding_titleBar);
    }
    // Reached only through a break, with id holding the lookup that returned null. The resulting
    // name reads like "<package>:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
