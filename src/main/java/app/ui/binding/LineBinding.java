/*
 * Wraps a layout whose root has no children looked up by id, so the binding keeps only the root
 * view. Both inflate overloads lead to bind, which checks the root for null and wraps it. Because
 * nothing is cast or searched, any root view type is accepted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uf.commonlibrary.R;

public final class LineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches below only on request, so a null parent is fine as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of storing a null root that getRoot would later
    // hand back.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineBinding(rootView);
  }
}
