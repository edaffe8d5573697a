/*
 * Gives typed, final references to the views of the layout_approval_image_view layout, so callers
 * can skip repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and either builds the holder or
 * throws an exception naming the first id it could not find. The constructor is private, so every
 * instance has passed those lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class ApprovalImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView warning;

  /**
   * Private, so an instance can only come from bind, after all seven child lookups have succeeded
   * and the root has been cast to LinearLayout.
   */
  private ApprovalImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView required,
      @NonNull TextView tvImageCount, @NonNull TextView tvNothing, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.required = required;
    this.tvImageCount = tvImageCount;
    this.tvNothing = tvNothing;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachment is wanted. A non-null parent then only supplies
    // layout parameters, and the addView below does the attaching, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.layout_approval_image_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id holding the id
    // that was missing, and the checks stop at the first miss in this order.
    missingId: {
      id = R.id.recyclerview;
      // findChildViewById searches the root's descendants. Its result is cast to the declared type
      // on assignment, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.required;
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // The cast requires the inflated root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new ApprovalImageViewBinding((LinearLayout) rootView, recyclerview, required,
          tvImageCount, tvNothing, tvTips, tvTitle, warning);
    }
    // Turns the numeric id left by the failed step into its resource name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
