/*
 * Gives typed access to the fifteen required children of the act_selected_people tree, whose root
 * is a RelativeLayout. The children are eight TextViews, three LinearLayouts, a RelativeLayout,
 * two plain Views and a ViewPager. inflate creates the tree and forwards it to bind, which runs
 * one lookup per child in a fixed order. bind stops at the first child not found and throws with
 * that child's resource name. Only when all fifteen are present does it call the private
 * constructor, which stores them in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blueLine;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvOuter;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fifteen positional parameters, eight of them TextViews; bind must pass them in exactly this
   * order, since swapping for example tvClear and tvEmployee would compile and silently bind the
   * wrong views.
   */
  private SelectedPeopleBinding(@NonNull RelativeLayout rootView, @NonNull View blueLine,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvClear, @NonNull TextView tvEmployee,
      @NonNull TextView tvHouse, @NonNull TextView tvOuter, @NonNull TextView tvSupplier,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.blueLine = blueLine;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llClose = llClose;
    this.rlTop = rlTop;
    this.tvClear = tvClear;
    this.tvEmployee = tvEmployee;
    this.tvHouse = tvHouse;
    this.tvOuter = tvOuter;
    this.tvSupplier = tvSupplier;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind cast.
    return rootView;
  }

  @NonNull
  public static SelectedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, built with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately by addView, so the inflater never adds the root to the
    // parent itself.
    View root = inflater.inflate(R.layout.act_selected_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedPeopleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Typed as plain View, so this lookup can fail only when the id is absent, never through a
      // type mismatch.
      id = R.id.blue_line;
      View blueLine = ViewBindings.findChildViewById(rootView, id);
      if (blueLine == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployee == null) {
        break missingId;
      }

      // Resource ids in this method mix camelCase and snake_case; each must match the layout's
      // android:id exactly, or the lookup returns null and bind throws.
      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_outer;
      TextView tvOuter = ViewBindings.findChildViewById(rootView, id);
      if (tvOuter == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Also a plain View, so any view type with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup; a child with this id that is not a ViewPager throws ClassCastException at
      // this assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and rootView must be a RelativeLayout
      // for the cast to succeed.
      return new SelectedPeopleBinding((RelativeLayout) rootView, blueLine, btnCancel, btnConfirm,
          llBottom, llCenter, llClose, rlTop, tvClear, tvEmployee, tvHouse, tvOuter, tvSupplier,
          tvTitle, viewLine, viewPager);
    }
    // Names only the first missing child in lookup order: with both btn_cancel and viewPager
    // absent, the message names btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
