/*
 * Holds typed references to the quality_act_plan_detail layout: a RelativeLayout root with a
 * RecyclerView, a bottom RelativeLayout, an included title bar, a confirm TextView and a plain
 * View named viewline. inflate creates the tree and delegates to bind. bind finds each child by ID
 * in a fixed order, wraps the title bar in TitleBarBinding, and either builds the binding or
 * throws a NullPointerException naming the first missing ID.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;
import com.uf.quality.R;

/**
 * 检查计划
 */
public final class PlanDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Held as a plain View because no narrower type is looked up for it.
   */
  @NonNull
  public final View viewline;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private PlanDetailBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvConfirm, @NonNull View viewline) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only provides layout parameters,
    // and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quality_act_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // Each ID is stored in id before its lookup, so a break from this labelled block always
    // carries the ID that just failed. Example: if rlBottom is missing, the block exits on the
    // second check and the message names rlBottom, while title_bar, tvConfirm and viewline are
    // never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included bar validates its inner views now, so a gap inside it fails before
      // tvConfirm is checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PlanDetailBinding((RelativeLayout) rootView, recyclerView, rlBottom,
          binding_titleBar, tvConfirm, viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
