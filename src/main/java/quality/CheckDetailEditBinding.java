/*
 * Binds the views of the quality_act_check_detail_edit layout to typed fields, so callers reach
 * each child without looking it up themselves. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * tree that is already inflated. bind looks up every required child by id in a fixed order and
 * wraps the title bar in its own nested binding. It calls the private constructor only after all
 * of that succeeds, so a returned instance never holds a null field. The first missing child stops
 * the lookup and raises a NullPointerException naming that id.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Holds the root plus one reference per required child. Every field is final and set once, so the
 * binding keeps the views that bind found at that moment.
 */
public final class CheckDetailEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llYellow;

  @NonNull
  public final LinearLayout lllr;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final NoScrollRecyclerView rvLeftView;

  @NonNull
  public final NoScrollRecyclerView rvRightView;

  /**
   * Holds a nested binding, not a raw view, so the title bar's own children are reached through
   * this field's members.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCheckPeople;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTypeFullName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewline;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored exactly as given.
   */
  private CheckDetailEditBinding(@NonNull RelativeLayout root, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull LinearLayout ll1, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llYellow, @NonNull LinearLayout lllr,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlBottom, @NonNull NoScrollRecyclerView rvLeftView,
      @NonNull NoScrollRecyclerView rvRightView, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvCheckPeople, @NonNull TextView tvScore,
      @NonNull TextView tvTypeFullName, @NonNull View view, @NonNull View viewline) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.llScore = llScore;
    this.llYellow = llYellow;
    this.lllr = lllr;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.rlBottom = rlBottom;
    this.rvLeftView = rvLeftView;
    this.rvRightView = rvRightView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCheckPeople = tvCheckPeople;
    this.tvScore = tvScore;
    this.tvTypeFullName = tvTypeFullName;
    this.view = view;
    this.viewline = viewline;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters have no parent to
   * resolve against.
   */
  @NonNull
  public static CheckDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static CheckDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // A non-null parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.quality_act_check_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are missing. For example,
   * if both btn_left and tv1 are absent, only btn_left is named. rootView must be a
   * RelativeLayout, or the cast when building the instance throws ClassCastException.
   */
  @NonNull
  public static CheckDetailEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each search, which is what lets the code after the block name the
      // child that failed.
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llYellow;
      LinearLayout llYellow = ViewBindings.findChildViewById(rootView, id);
      if (llYellow == null) {
        break missingId;
      }

      id = R.id.lllr;
      LinearLayout lllr = ViewBindings.findChildViewById(rootView, id);
      if (lllr == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_left_view;
      NoScrollRecyclerView rvLeftView = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftView == null) {
        break missingId;
      }

      id = R.id.rv_right_view;
      NoScrollRecyclerView rvRightView = ViewBindings.findChildViewById(rootView, id);
      if (rvRightView == null) {
        break missingId;
      }

      // Looked up as a plain View and handed to HeaderTopViewBinding.bind. The field stores the
      // resulting nested binding.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything thrown by
      // HeaderTopViewBinding.bind surfaces ahead of a missing tv1 through viewline.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvCheckPeople;
      TextView tvCheckPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPeople == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTypeFullName;
      TextView tvTypeFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFullName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast of rootView is the last check
      // made.
      return new CheckDetailEditBinding((RelativeLayout) rootView, btnLeft, btnRight, ll1,
          llBottom, llScore, llYellow, lllr, recyclerView, rlAdd, rlBottom, rvLeftView, rvRightView,
          binding_titleBar, tv1, tv2, tv3, tv4, tv5, tvCheckPeople, tvScore, tvTypeFullName, view,
          viewline);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // If inflate attached the root before calling bind, the root is still in the parent when this
    // exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
