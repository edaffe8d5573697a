/*
 * Gives typed access to the nine required children of the layout_image_view tree, whose root is a
 * LinearLayout. The children include a NoScrollRecyclerView, a NiceImageView, a FrameLayout, two
 * ImageViews and four TextViews. inflate produces the tree and delegates to bind. bind resolves
 * the children in declaration order and constructs the instance only when all of them are present;
 * otherwise it throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final NiceImageView ivVideo;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView warning;

  /**
   * Reachable only from bind, which supplies non-null views; the ten arguments are stored
   * unchanged.
   */
  private ImageViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivDelVideo, @NonNull NiceImageView ivVideo,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull TextView required,
      @NonNull TextView tvImageCount, @NonNull TextView tvNothing, @NonNull TextView tvTitle,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivDelVideo = ivDelVideo;
    this.ivVideo = ivVideo;
    this.recyclerview = recyclerview;
    this.required = required;
    this.tvImageCount = tvImageCount;
    this.tvNothing = tvNothing;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is not attached, and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root becomes rootView in bind, so its type decides whether the LinearLayout
    // cast there succeeds.
    View root = inflater.inflate(R.layout.layout_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing.
      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivDelVideo;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      NiceImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // NoScrollRecyclerView comes from the common library's widget package; a child with this id
      // of any other type fails the cast here rather than reaching the break.
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.required;
      // The search is confined to rootView's subtree, so other layouts that reuse ids such as
      // required or tv_title do not affect this lookup.
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several parameters share
      // the TextView type and a swap would still compile.
      return new ImageViewBinding((LinearLayout) rootView, flVideo, ivDelVideo, ivVideo,
          recyclerview, required, tvImageCount, tvNothing, tvTitle, warning);
    }
    // id here is the value assigned just before the lookup that failed; for example, a layout
    // lacking only tv_nothing yields a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
