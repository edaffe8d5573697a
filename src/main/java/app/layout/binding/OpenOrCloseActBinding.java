/*
 * Binds the shopmanager_act_open_or_close layout, a LinearLayout root, to typed fields: two
 * NoScrollRecyclerViews, a bottom RelativeLayout, a submit TextView and a nested title-bar
 * binding. The inflate overloads inflate the layout without attaching, optionally add it to a
 * parent, and hand the root to bind. bind resolves the views in a fixed order inside a labelled
 * block. The first id it cannot find ends the block and becomes the exception message, so a
 * constructed binding never holds a null view.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Each public field is final and set once by the private constructor, which only bind calls.
 */
public final class OpenOrCloseActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final NoScrollRecyclerView recyclerviewTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  private OpenOrCloseActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull NoScrollRecyclerView recyclerviewTop,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlMain,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.recyclerviewTop = recyclerviewTop;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenOrCloseActBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenOrCloseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to size layout params and is told not to attach. The
    // explicit addView then attaches when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.shopmanager_act_open_or_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenOrCloseActBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    missingId: {
      // llMain is a separate LinearLayout found by id, while rlMain, set below, is the root
      // itself. Despite the similar names, the two are different views.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewTop;
      NoScrollRecyclerView recyclerviewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // No lookup and no break: the root is simply cast, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout rlMain = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar gets its own binding, built from the view found under title_bar.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // tvSubmit is checked last, so its name appears in the exception only when all five earlier
      // lookups succeeded.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new OpenOrCloseActBinding((LinearLayout) rootView, llMain, recyclerview,
          recyclerviewTop, rlBottom, rlMain, binding_titleBar, tvSubmit);
    }
    // The break leaves the last assigned id in place. getResourceName turns that integer into its
    // package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
