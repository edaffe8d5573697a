/*
 * Binds the views of the uf_act_info layout to typed fields, so callers get them without repeated
 * lookups. Callers either use an inflate overload, both of which end in bind, or pass an already
 * inflated root straight to bind. bind casts the root to LinearLayout and looks up five children
 * by ID. It builds the binding only when every child is present, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.partsmodule.R;

public final class ActInfoBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind passes the same object here and as drawerLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * This is the root view itself, not a child: bind casts rootView for this field, so drawerLayout
   * and root are the same object.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout tabSelector;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActInfoBinding(@NonNull LinearLayout root, @NonNull LinearLayout drawerLayout,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBack,
      @NonNull SlidingTabLayout tabSelector, @NonNull RelativeLayout titleBar,
      @NonNull ViewPager vpContent) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.tabSelector = tabSelector;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.uf_act_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActInfoBinding((LinearLayout) rootView, drawerLayout, ivBack, rlBack, tabSelector,
          titleBar, vpContent);
    }
    // id still holds the ID whose lookup returned null. For example, if rl_back is absent,
    // getResourceName yields a package:id/rl_back string for the message, and later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
