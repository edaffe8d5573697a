/*
 * Binds the twelve named children of the parts_act_incoming_order layout, whose root must be a
 * LinearLayout, to typed public fields. Both inflate overloads end in bind, which can also be
 * called on a root inflated elsewhere. bind looks up each child by ID in a fixed order and stops
 * at the first one that is absent, reporting it in a NullPointerException. The title bar is the
 * only child stored as a nested binding rather than a view: its view is found first and then
 * passed to HeaderTopViewBinding.bind.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

public final class IncomingOrderBinding implements ViewBinding {
  /**
   * This is the LinearLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etBackup;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final TextView requiredReviewer;

  @NonNull
  public final TextView reviewer;

  @NonNull
  public final ImageView rightArrowReviewer;

  @NonNull
  public final RelativeLayout rlReviewer;

  /**
   * This holds the binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView warningReviewer;

  private IncomingOrderBinding(@NonNull LinearLayout root, @NonNull EditText etBackup,
      @NonNull LinearLayout llMain, @NonNull NoScrollRecyclerView recyclerview,
      @NonNull TextView requiredReviewer, @NonNull TextView reviewer,
      @NonNull ImageView rightArrowReviewer, @NonNull RelativeLayout rlReviewer,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvBackupCount,
      @NonNull TextView tvReviewer, @NonNull TextView tvSubmit,
      @NonNull ImageView warningReviewer) {
    this.root = root;
    this.etBackup = etBackup;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.requiredReviewer = requiredReviewer;
    this.reviewer = reviewer;
    this.rightArrowReviewer = rightArrowReviewer;
    this.rlReviewer = rlReviewer;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvReviewer = tvReviewer;
    this.tvSubmit = tvSubmit;
    this.warningReviewer = warningReviewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncomingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_incoming_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView, so an ID matching only the root
      // itself is not found.
      id = R.id.et_backup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.required_reviewer;
      TextView requiredReviewer = ViewBindings.findChildViewById(rootView, id);
      if (requiredReviewer == null) {
        break missingId;
      }

      id = R.id.reviewer;
      TextView reviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      id = R.id.right_arrow_reviewer;
      ImageView rightArrowReviewer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowReviewer == null) {
        break missingId;
      }

      id = R.id.rl_reviewer;
      RelativeLayout rlReviewer = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after title_bar was found, so null is never passed on. Anything the nested
      // bind throws for its own children escapes this method directly instead of going through the
      // missing-ID path below.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tv_reviewer;
      TextView tvReviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewer == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warning_reviewer;
      ImageView warningReviewer = ViewBindings.findChildViewById(rootView, id);
      if (warningReviewer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, after all twelve lookups have succeeded.
      return new IncomingOrderBinding((LinearLayout) rootView, etBackup, llMain, recyclerview,
          requiredReviewer, reviewer, rightArrowReviewer, rlReviewer, binding_titleBar,
          tvBackupCount, tvReviewer, tvSubmit, warningReviewer);
    }
    // Because id is reassigned before each lookup, it names the first view found missing. Later
    // IDs are never checked, so restoring one absent view can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
