/*
 * Binds the act_chooserepairer layout, a RelativeLayout root with thirteen required children:
 * buttons, back and search icons, nested layouts, a TabLayout, text views, a divider-like view and
 * a ViewPager. None of them is wrapped in a nested binding. inflate builds the tree and calls
 * bind. bind resolves each child in a fixed order and passes all of them to the private
 * constructor only after every lookup has returned non-null. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.R;

public final class RepairerChooseBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so the layout's outermost element must be of that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as TextView, so any view at btn_reset whose class extends TextView is accepted.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView ivBack;

  /**
   * The field requires AppCompatImageView, a narrower type than ivBack's ImageView, so the view at
   * iv_search must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so the lookup accepts any view class at viewLine and no class cast can
   * fail for it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Thirteen children plus the root are taken positionally; several neighbouring parameters share
   * a type (three RelativeLayouts, two TextViews), so reordering arguments at the call site would
   * compile but bind the wrong views.
   */
  private RepairerChooseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView btnReset, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlTop, @NonNull TabLayout tlTab,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.rlBack = rlBack;
    this.rlLeft = rlLeft;
    this.rlTop = rlTop;
    this.tlTab = tlTab;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root rather than parent;
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.act_chooserepairer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairerChooseBinding bind(@NonNull View rootView) {
    // id tracks the current lookup across all thirteen steps, so the single error path below can
    // report whichever one failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one in this sequence is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // findChildViewById returns the found view under the declared type; a view of another class
      // at ll_bottom fails here with a ClassCastException instead of reaching the missing-view
      // message.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The ids in this layout mix underscore and camelCase forms (rl_back, rlLeft, rl_top), and
      // each R.id constant must match the layout's id exactly or the lookup returns null.
      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // tv_title is the id here while tvSelect just above is camelCase; an id renamed in the
      // layout must be renamed in the matching R.id reference too.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all thirteen checks pass, so every public field of a returned
      // binding refers to a view found in this root.
      return new RepairerChooseBinding((RelativeLayout) rootView, btnConfirm, btnReset, ivBack,
          ivSearch, llBottom, rlBack, rlLeft, rlTop, tlTab, tvSelect, tvTitle, viewLine, viewPager);
    }
    // For example, if all children up to tlTab are found but tvSelect is not, id equals
    // R.id.tvSelect here, its resource name is put in the message, and the last three ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
