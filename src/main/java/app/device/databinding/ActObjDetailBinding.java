/*
 * Maps the device_act_obj_detail layout onto typed fields. Its RelativeLayout root holds a list, a
 * key/value row and an included title bar among other children. The inflate overloads build the
 * tree and hand it to bind, which looks up eight children in a fixed order and stops at the first
 * one absent, reporting its resource name in a NullPointerException. llMain is not looked up: it
 * is the root itself, so llMain and getRoot return the same view.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.uf.device.R;

public final class ActObjDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlKeyValue;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewLine;

  private ActObjDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRight,
      @NonNull LinearLayout llBottomOutBg, @NonNull RelativeLayout llMain,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlKeyValue,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.llBottomOutBg = llBottomOutBg;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.rlKeyValue = rlKeyValue;
    this.titleBar = titleBar;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActObjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActObjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params consistent
    // with that parent. The addView that follows attaches only on request, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_act_obj_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActObjDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the first missing
    // view. Views after a failed one are never searched.
    missingId: {
      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      // The root layout doubles as llMain.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_key_value;
      RelativeLayout rlKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyValue == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created in sequence. If a view after title_bar is missing, the
      // header's bind has already run, but its result is dropped when the exception is thrown.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so any view class with this id satisfies the lookup. The
      // typed fields above assign the generic return to their declared type, which fails with
      // ClassCastException if the layout uses another class.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; it is the same object already held as
      // llMain.
      return new ActObjDetailBinding((RelativeLayout) rootView, btnRight, llBottomOutBg, llMain,
          recyclerview, rlKeyValue, binding_titleBar, tvKey, tvValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
