/*
 * Wraps the view tree of the act_face_info_submit layout and exposes its four required children as
 * final fields. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * each child by id in a fixed order, wraps the included title bar in a HeaderTopViewBinding, and
 * only then calls the private constructor, so no instance exists with a field unset. The first
 * child that is absent stops binding with a NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.MyScrollView;

public final class FaceInfoSubmitBinding implements ViewBinding {
  /**
   * Typed as MyScrollView because bind casts the inflated root to that class; a layout whose root
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final RelativeLayout rlFaceAlbum;

  @NonNull
  public final RelativeLayout rlFaceCamera;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCurrentName;

  private FaceInfoSubmitBinding(@NonNull MyScrollView rootView,
      @NonNull RelativeLayout rlFaceAlbum, @NonNull RelativeLayout rlFaceCamera,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvCurrentName) {
    this.rootView = rootView;
    this.rlFaceAlbum = rlFaceAlbum;
    this.rlFaceCamera = rlFaceCamera;
    this.titleBar = titleBar;
    this.tvCurrentName = tvCurrentName;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceInfoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceInfoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent,
    // which is the view bind expects, while parent still supplies layout params. If attachToParent
    // is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.act_face_info_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceInfoSubmitBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so after any break the message below names
    // exactly the child that was not found.
    int id;
    missingId: {
      id = R.id.rlFaceAlbum;
      RelativeLayout rlFaceAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceAlbum == null) {
        break missingId;
      }

      id = R.id.rlFaceCamera;
      RelativeLayout rlFaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceCamera == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and wrapped in its own binding; any
      // exception from HeaderTopViewBinding.bind propagates out of this method unchanged.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvCurrentName;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      return new FaceInfoSubmitBinding((MyScrollView) rootView, rlFaceAlbum, rlFaceCamera,
          binding_titleBar, tvCurrentName);
    }
    // For example, if rlFaceAlbum is found but rlFaceCamera is not, id still equals
    // R.id.rlFaceCamera here, its full resource name goes into the message, and title_bar and
    // tvCurrentName are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
