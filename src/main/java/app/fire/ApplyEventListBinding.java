/*
 * Gives typed access to the views of the fire_act_applyeventlist layout: a FrameLayout, an
 * ImageView, a RadioGroup with two RadioButtons, several RelativeLayouts and a TextView. Either
 * inflate overload builds the view tree and passes it to bind. bind resolves every field and only
 * then calls the private constructor, so a binding exists only when all views were found. The root
 * field and rlMain hold the same RelativeLayout object.
 */
package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.fire.R;

public final class ApplyEventListBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup returned non-null, so each field holds a view as its
   * annotation promises.
   */
  private ApplyEventListBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlMain, @NonNull RadioButton tab1, @NonNull RadioButton tab2,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rlBack = rlBack;
    this.rlMain = rlMain;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ApplyEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes go unused until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the inflated root. The parent is still passed so its layout params are
    // applied.
    View root = inflater.inflate(R.layout.fire_act_applyeventlist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyEventListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported.
    // For example, if both fragment_container and tv_title are absent, the message names
    // fragment_container.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // rlMain is the root view itself rather than a descendant, so it is taken by casting
      // rootView instead of being searched for. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tab1;
      RadioButton tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RadioButton tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ApplyEventListBinding((RelativeLayout) rootView, fragmentContainer, ivBack,
          radioGroup, rlBack, rlMain, tab1, tab2, titleBar, tvTitle);
    }
    // getResourceName turns the numeric id left over from the failed step into its full resource
    // name, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
