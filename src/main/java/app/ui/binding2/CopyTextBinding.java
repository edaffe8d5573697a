/*
 * Binds the copy_text layout, whose root is a RelativeLayout, to two typed fields: the btCopy
 * button and a nested TitleBarBinding over the title_bar child. bind looks them up in that order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;

public final class CopyTextBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final TitleBarBinding titleBar;

  private CopyTextBinding(@NonNull RelativeLayout rootView, @NonNull Button btCopy,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view for bind's cast; a parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.copy_text, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btCopy;
      Button btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only once title_bar was found, so bind here never gets null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the view given to bind to be a RelativeLayout, unlike the LinearLayout
      // roots of the other bindings here.
      return new CopyTextBinding((RelativeLayout) rootView, btCopy, binding_titleBar);
    }
    // id still holds the failed lookup, so a missing btCopy yields a message ending in :id/btCopy
    // after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
