/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout: a
 * search row, four filter entries, two RecyclerViews, empty-state views and an included header.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller hands an
 * already inflated tree straight to bind. bind looks up every required id under the root in a
 * fixed order and stops at the first one it cannot find, so an instance exists only when all
 * fields are non-null. Each field is final and set once by the private constructor.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

public final class LevelActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the top of the tree through the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilter1;

  @NonNull
  public final LinearLayout llFilter2;

  @NonNull
  public final LinearLayout llFilter3;

  @NonNull
  public final LinearLayout llFilter4;

  @NonNull
  public final RecyclerView rcClickChoose;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlClickChoose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout search;

  /**
   * A nested binding rather than a View, so the included header's own children are reached through
   * this object instead of through separate fields here.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LevelActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView etSearch,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilter1, @NonNull LinearLayout llFilter2,
      @NonNull LinearLayout llFilter3, @NonNull LinearLayout llFilter4,
      @NonNull RecyclerView rcClickChoose, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout rlClickChoose, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout search, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvEmpty, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvFilter3, @NonNull TextView tvFilter4) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llFilter1 = llFilter1;
    this.llFilter2 = llFilter2;
    this.llFilter3 = llFilter3;
    this.llFilter4 = llFilter4;
    this.rcClickChoose = rcClickChoose;
    this.recycleview = recycleview;
    this.rlClickChoose = rlClickChoose;
    this.rlSearch = rlSearch;
    this.search = search;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the top of the inflated
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  @CheckResult
  public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static LevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.shopmanagner_act_level, parent, false);
    // Attaching here instead of in inflate keeps bind receiving the layout root; parent must be
    // non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id below; the cast to RelativeLayout
   * happens only after all lookups succeed.
   */
  @NonNull
  @CheckResult
  public static LevelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the missing view;
    // for example, if llFilter2 is absent the block exits with id set to R.id.llFilter2 and the
    // later ids are never searched.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches below rootView, and the declared type on the left is only
      // checked by the assignment, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFilter1;
      LinearLayout llFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter1 == null) {
        break missingId;
      }

      id = R.id.llFilter2;
      LinearLayout llFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter2 == null) {
        break missingId;
      }

      id = R.id.llFilter3;
      LinearLayout llFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter3 == null) {
        break missingId;
      }

      id = R.id.llFilter4;
      LinearLayout llFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter4 == null) {
        break missingId;
      }

      id = R.id.rcClickChoose;
      RecyclerView rcClickChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcClickChoose == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rlClickChoose;
      RelativeLayout rlClickChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlClickChoose == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is handed to HeaderTopViewBinding.bind instead of being
      // stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs inside the block before tvCancel and the later views are checked, so anything thrown
      // while binding the header surfaces before a missing-id error for those later views.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFilter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tvFilter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tvFilter3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tvFilter4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new LevelActivityBinding((RelativeLayout) rootView, etSearch, llEmpty, llFilter,
          llFilter1, llFilter2, llFilter3, llFilter4, rcClickChoose, recycleview, rlClickChoose,
          rlSearch, search, binding_titleBar, tvCancel, tvEmpty, tvFilter1, tvFilter2, tvFilter3,
          tvFilter4);
    }
    // Turns the numeric id into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
