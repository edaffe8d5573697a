/*
 * Gives typed access to the views of the wb_act_delay layout, so callers use final fields instead
 * of repeated lookups. Both inflate overloads build the root view and pass it to bind, and callers
 * that already hold a root can call bind directly. bind looks up each required child in a fixed
 * order and builds the object only when every lookup succeeds, so no public field is ever null on
 * a returned instance. The header is a nested HeaderTopViewBinding created from the view found
 * under title_bar.
 */
package maintenance.binding;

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

import com.uf.maintenance.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActDelayBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBackup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvDescribeMust;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimValue;

  @NonNull
  public final TextView tvTitleDiscribe;

  /**
   * Private, so every instance comes from bind, which has already resolved each argument from the
   * layout.
   */
  private ActDelayBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBackup,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlSelectTime, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvBackupCount, @NonNull TextView tvDescribeMust, @NonNull TextView tvKey,
      @NonNull TextView tvMust, @NonNull TextView tvSubmit, @NonNull TextView tvTimValue,
      @NonNull TextView tvTitleDiscribe) {
    this.rootView = rootView;
    this.etBackup = etBackup;
    this.ivArrow = ivArrow;
    this.llMain = llMain;
    this.rlSelectTime = rlSelectTime;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvDescribeMust = tvDescribeMust;
    this.tvKey = tvKey;
    this.tvMust = tvMust;
    this.tvSubmit = tvSubmit;
    this.tvTimValue = tvTimValue;
    this.tvTitleDiscribe = tvTitleDiscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching always happens through the explicit addView, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.wb_act_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDelayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the error path;
    // id always holds the last ID tried, so the error names the first view that was not found.
    missingId: {
      id = R.id.etBackup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlSelectTime;
      RelativeLayout rlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The header is found as a plain View and then wrapped, so its own children are resolved by
      // HeaderTopViewBinding.bind rather than here.
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(title_bar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tvDescribeMust;
      TextView tvDescribeMust = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeMust == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTimValue;
      TextView tvTimValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimValue == null) {
        break missingId;
      }

      id = R.id.tvTitleDiscribe;
      TextView tvTitleDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscribe == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a RelativeLayout; any other type
      // throws ClassCastException at this point.
      return new ActDelayBinding((RelativeLayout) rootView, etBackup, ivArrow, llMain, rlSelectTime,
          titleBar, tvBackupCount, tvDescribeMust, tvKey, tvMust, tvSubmit, tvTimValue,
          tvTitleDiscribe);
    }
    // Reached only by a break. For example, if etBackup is found but iv_arrow is not, id still
    // equals R.id.iv_arrow, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
