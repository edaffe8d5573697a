/*
 * Binds the device_act_upload layout to eighteen typed fields. The layout is a RelativeLayout
 * screen with two text inputs, several rows and labels, an upload area and an included title bar.
 * The inflate overloads create the tree and pass it to bind, which performs eighteen child lookups
 * in a fixed order, one of which feeds the nested title bar binding. The first missing view aborts
 * the sequence with a NullPointerException naming its id. Every field is final and filled only by
 * the private constructor, so a binding either has every view or is never created.
 */
package app.device.databinding;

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

import app.ui.binding.HeaderTopViewBinding;
import com.uf.device.R;

public final class ActUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final EditText etValue2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ll1 is a LinearLayout while ll2, ll3 and ll4 are RelativeLayouts. The layout must use exactly
   * these classes for the assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final RelativeLayout ll3;

  @NonNull
  public final RelativeLayout ll4;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvValue;

  private ActUploadBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull EditText etValue2, @NonNull ImageView ivAdd, @NonNull ImageView ivArrow,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout ll2, @NonNull RelativeLayout ll3,
      @NonNull RelativeLayout ll4, @NonNull RelativeLayout rlUpload,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvKey, @NonNull TextView tvKey1,
      @NonNull TextView tvKey2, @NonNull TextView tvNum, @NonNull TextView tvTextCount,
      @NonNull TextView tvTitle, @NonNull TextView tvUpload, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.etValue2 = etValue2;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rlUpload = rlUpload;
    this.titleBar = titleBar;
    this.tvKey = tvKey;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvNum = tvNum;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for layout params only, and attaching happens below.
    // Either way, bind receives the layout's RelativeLayout root.
    View root = inflater.inflate(R.layout.device_act_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order, so when several views are missing the message names
    // the earliest. For example, with both iv_arrow and tv_num absent it reports iv_arrow.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.et_value2;
      EditText etValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etValue2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll1;
      // Assigning the generic result to a LinearLayout casts it. A view with id ll1 of another
      // type therefore throws ClassCastException instead of reaching the null check.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      RelativeLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      RelativeLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.rlUpload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is matched as a plain View and then wrapped, so its concrete class is not
      // checked at this step.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (three RelativeLayouts in a row, then eight TextViews), so a swap would still compile
      // but bind the wrong view to a field.
      return new ActUploadBinding((RelativeLayout) rootView, etValue, etValue2, ivAdd, ivArrow, ll1,
          ll2, ll3, ll4, rlUpload, binding_titleBar, tvKey, tvKey1, tvKey2, tvNum, tvTextCount,
          tvTitle, tvUpload, tvValue);
    }
    // This point is reached only through a break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
