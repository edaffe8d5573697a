/*
 * Gives typed access to the views of R.layout.parking_act_detail: two buttons, a bottom
 * LinearLayout, a RecyclerView, a divider view and the title bar's nested binding. inflate creates
 * the tree detached, optionally adds it to the parent, then calls bind, which finds each child in
 * order and throws naming the first missing id. The root is stored twice, as rootView and as
 * flMain.
 */
package app.parking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.parking.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Set in bind to the root view itself rather than found by lookup, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final View viewLine;

  private ActDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RelativeLayout flMain,
      @NonNull LinearLayout llBottomOutBg, @NonNull RecyclerView recyclerView,
      @NonNull HeaderTopViewBinding titleBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flMain = flMain;
    this.llBottomOutBg = llBottomOutBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout root; attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parking_act_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // No lookup here: the root fills this field, so it can never be the view reported as
      // missing; the cast throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.ll_bottom_out_bg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding class instead of being kept as a raw
      // View.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(title_bar);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain,
          llBottomOutBg, recyclerView, titleBar, viewLine);
    }
    // id holds the id whose lookup returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
