/*
 * Binds the repair_act_orderdetail2 layout to typed fields. inflate loads the layout and passes
 * its root to bind, which looks up thirteen child views by id in a fixed order and hands them to
 * the private constructor. The result is either a binding whose fields are all non-null, or a
 * NullPointerException naming the first id that bind could not find. Callers then read the public
 * final fields and getRoot. Nothing is reassigned after construction.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.repair.R;

/**
 * Each instance wraps one inflated view tree, and its fields are references into the tree under
 * rootView.
 */
public final class ActOrderDetail2Binding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the view it receives to FrameLayout, so the layout's
   * root has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final AppCompatImageView ivTopMore;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout tabSelector;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvOvalEvent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActOrderDetail2Binding(@NonNull FrameLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull LinearLayout drawerLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivMore, @NonNull AppCompatImageView ivTopMore,
      @NonNull LinearLayout llBottomOutBg, @NonNull RelativeLayout rlBack,
      @NonNull SlidingTabLayout tabSelector, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvOvalEvent, @NonNull View viewLine, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTopMore = ivTopMore;
    this.llBottomOutBg = llBottomOutBg;
    this.rlBack = rlBack;
    this.tabSelector = tabSelector;
    this.titleBar = titleBar;
    this.tvOvalEvent = tvOvalEvent;
    this.viewLine = viewLine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, typed as FrameLayout rather than the plain View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than parent. When parent is given, it still supplies the layout params, and attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.repair_act_orderdetail2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetail2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block, and a null result breaks out, skipping the
    // return and falling through to the throw. Lookups run in field order. For example, with
    // btn_left present and btn_right absent, id is left at R.id.btn_right and that is the name
    // reported, even if later ids are also missing.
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

      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top_more;
      AppCompatImageView ivTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom_out_bg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tab_selector;
      SlidingTabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvOvalEvent;
      TextView tvOvalEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalEvent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActOrderDetail2Binding((FrameLayout) rootView, btnLeft, btnRight, drawerLayout,
          ivBack, ivMore, ivTopMore, llBottomOutBg, rlBack, tabSelector, titleBar, tvOvalEvent,
          viewLine, vpContent);
    }
    // getResourceName turns the last id tried into a name of the form package:type/entry for the
    // message. This String local can share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
