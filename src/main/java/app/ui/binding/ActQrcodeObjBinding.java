/*
 * Ties the views of the act_qrcode_obj layout to typed fields, so callers can reach them without
 * doing their own lookups. Callers either inflate the layout with one of the two inflate methods
 * or pass an already inflated view to bind. Both routes end in bind, which looks up fourteen child
 * ids and only then runs the private constructor. The resulting object holds final references and
 * no other state. A layout that lacks any of these ids makes bind throw instead of returning a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

public final class ActQrcodeObjBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final NoScrollRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place that builds a binding, and it calls this only after every
   * lookup has found its view.
   */
  private ActQrcodeObjBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageView ivBack, @NonNull ImageView ivPic,
      @NonNull LinearLayout llBottomOutBg, @NonNull NoScrollRecyclerView recyclerView,
      @NonNull NoScrollRecyclerView recyclerView2, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlTop,
      @NonNull MyScrollView scrollView, @NonNull TextView tvBtn, @NonNull TextView tvData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.llBottomOutBg = llBottomOutBg;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rlBack = rlBack;
    this.rlData = rlData;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, which matches the cast done in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActQrcodeObjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQrcodeObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.act_qrcode_obj, parent, false);
    // With attachToParent true, the new root is added by hand as the last child of parent, and the
    // returned binding still wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the id checks, so a layout edited to drop one of these views fails here,
    // at inflation time.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of act_qrcode_obj, or the cast at the end throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActQrcodeObjBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that was not found. A full run returns from inside the block and never
    // reaches that code.
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches below rootView, so the root's own id does not count. A view of
      // the wrong class fails at this generic assignment with ClassCastException rather than
      // returning null.
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      NoScrollRecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position only. Several share a type, such as
      // the two Buttons, the two ImageViews, the three RelativeLayouts and the three TextViews, so
      // a swap would still compile.
      return new ActQrcodeObjBinding((RelativeLayout) rootView, btnLeft, btnRight, ivBack, ivPic,
          llBottomOutBg, recyclerView, recyclerView2, rlBack, rlData, rlTop, scrollView, tvBtn,
          tvData, tvTitle);
    }
    // Example: if btnLeft and btnRight are found but iv_back is not, id still equals R.id.iv_back
    // here, and getResourceName returns a name ending in id/iv_back, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is reported right away, so no binding with a null field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
