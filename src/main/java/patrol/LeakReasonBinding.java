/*
 * Gives typed access to the thirteen views of the patrol_act_leak_reason layout: one edit field,
 * nine text views, two image views and the title bar. An inflate overload builds the tree, and
 * bind resolves each child by id in a fixed order. The title bar is wrapped in a
 * HeaderTopViewBinding partway through the sequence. The first child not found makes bind throw,
 * so callers never see a holder with a null field.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeakReasonBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView requiredBackup;

  @NonNull
  public final TextView requiredResult;

  /**
   * Kept as a nested binding, not a View, so the title bar's own children are available through
   * it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHasProblem;

  @NonNull
  public final TextView tvNoProblem;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView warningBackup;

  @NonNull
  public final ImageView warningResult;

  /**
   * Arguments are positional, and most share the TextView type. Swapping two of them would still
   * compile but wire the wrong view to a field, so the order must follow the field list.
   */
  private LeakReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView requiredBackup, @NonNull TextView requiredResult,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvBackup, @NonNull TextView tvCount,
      @NonNull TextView tvHasProblem, @NonNull TextView tvNoProblem, @NonNull TextView tvResult,
      @NonNull TextView tvSubmit, @NonNull ImageView warningBackup,
      @NonNull ImageView warningResult) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.requiredBackup = requiredBackup;
    this.requiredResult = requiredResult;
    this.titleBar = titleBar;
    this.tvBackup = tvBackup;
    this.tvCount = tvCount;
    this.tvHasProblem = tvHasProblem;
    this.tvNoProblem = tvNoProblem;
    this.tvResult = tvResult;
    this.tvSubmit = tvSubmit;
    this.warningBackup = warningBackup;
    this.warningResult = warningResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeakReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeakReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, and attaching is done by hand
    // below. A null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.patrol_act_leak_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeakReasonBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Lookups run in the order written, and the first null breaks to the throw with id still set.
    // If both tvCount and tvSubmit were absent, only tvCount would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.requiredBackup;
      TextView requiredBackup = ViewBindings.findChildViewById(rootView, id);
      if (requiredBackup == null) {
        break missingId;
      }

      id = R.id.requiredResult;
      TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound in the middle of the sequence. An exception from
      // HeaderTopViewBinding.bind stops the process before tvBackup and the later views are
      // checked.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvBackup;
      TextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHasProblem;
      TextView tvHasProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvHasProblem == null) {
        break missingId;
      }

      id = R.id.tvNoProblem;
      TextView tvNoProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProblem == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warningBackup;
      ImageView warningBackup = ViewBindings.findChildViewById(rootView, id);
      if (warningBackup == null) {
        break missingId;
      }

      id = R.id.warningResult;
      ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
      if (warningResult == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. The thirteen arguments must match the
      // constructor's parameter order exactly.
      return new LeakReasonBinding((LinearLayout) rootView, etContent, requiredBackup,
          requiredResult, binding_titleBar, tvBackup, tvCount, tvHasProblem, tvNoProblem, tvResult,
          tvSubmit, warningBackup, warningResult);
    }
    // Converts the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
