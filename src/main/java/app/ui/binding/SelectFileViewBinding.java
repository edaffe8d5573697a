/*
 * Binds select_file_view, whose LinearLayout root holds text views tvTitle, required, tvCount,
 * tvTips and warning, an ImageView ivAdd and a RecyclerView. bind resolves these seven children in
 * that order and stops at the first absent one. A binding therefore either has every field set or
 * is never created.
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

/**
 * Binds R.layout.select_file_view.
 */
public final class SelectFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Its field name mirrors the id R.id.required; renaming the field alone would not change which
   * id bind looks up.
   */
  @NonNull
  public final TextView required;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView warning;

  /**
   * Only bind calls this; it stores the arguments as they are, with no checks of its own.
   */
  private SelectFileViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView required, @NonNull TextView tvCount, @NonNull TextView tvTips, @NonNull ImageView ivAdd, @NonNull RecyclerView recyclerview, @NonNull TextView warning) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.required = required;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
    this.ivAdd = ivAdd;
    this.recyclerview = recyclerview;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachToParent only decides whether addView runs
    // next.
    View root = inflater.inflate(R.layout.select_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFileViewBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id, looks up the view and breaks on null. Reordering the blocks
    // changes which id is reported when several are absent.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new SelectFileViewBinding((LinearLayout) rootView, tvTitle, required, tvCount, tvTips, ivAdd, recyclerview, warning);
    }
    // Reached only through a break; id then holds the last value set, which is the missing child's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
