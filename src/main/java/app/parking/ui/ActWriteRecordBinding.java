/*
 * Wraps the view tree inflated from the parking write-record layout and exposes its children as
 * typed, final fields. A caller gets an instance in one of two ways: inflate creates the layout
 * without attaching it and can then add it to a parent, or bind works on an existing view; both
 * routes end in bind. bind looks up each child by ID in a fixed order and throws instead of
 * returning a partly filled object, so every public field is non-null once an instance exists. The
 * title bar is held as a nested binding built from the view found at its ID.
 */
package app.parking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.uf.parking.R;

public final class ActWriteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView handleSign;

  @NonNull
  public final ImageView ivHandleSign;

  @NonNull
  public final LinearLayout lLsign;

  @NonNull
  public final LinearLayout llHandleSign;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView requiredSign;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHandleSign;

  /**
   * Holds a nested binding rather than a raw view, so the title bar's own children are reached
   * through its fields.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewline;

  @NonNull
  public final ImageView warningSign;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActWriteRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView handleSign,
      @NonNull ImageView ivHandleSign, @NonNull LinearLayout lLsign,
      @NonNull LinearLayout llHandleSign, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerView, @NonNull TextView requiredSign,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHandleSign,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvSubmit,
      @NonNull View viewline, @NonNull ImageView warningSign) {
    this.rootView = rootView;
    this.handleSign = handleSign;
    this.ivHandleSign = ivHandleSign;
    this.lLsign = lLsign;
    this.llHandleSign = llHandleSign;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.requiredSign = requiredSign;
    this.rlBottom = rlBottom;
    this.rlHandleSign = rlHandleSign;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.viewline = viewline;
    this.warningSign = warningSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWriteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent to generate layout params from and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWriteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately by addView below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.parking_act_write_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWriteRecordBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; breaking out of the block leaves it set to the ID
    // that failed, which the error message then uses.
    int id;
    // Each step looks up one child and checks it; the first null jumps past the constructor call
    // to the throw at the end, so later IDs are never looked up.
    missingId: {
      id = R.id.handle_sign;
      TextView handleSign = ViewBindings.findChildViewById(rootView, id);
      if (handleSign == null) {
        break missingId;
      }

      id = R.id.ivHandleSign;
      ImageView ivHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHandleSign == null) {
        break missingId;
      }

      id = R.id.lLsign;
      LinearLayout lLsign = ViewBindings.findChildViewById(rootView, id);
      if (lLsign == null) {
        break missingId;
      }

      id = R.id.llHandleSign;
      LinearLayout llHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (llHandleSign == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requiredSign;
      TextView requiredSign = ViewBindings.findChildViewById(rootView, id);
      if (requiredSign == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlHandleSign;
      RelativeLayout rlHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleSign == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View and handed to HeaderTopViewBinding.bind, which builds the nested
      // binding; an exception from that call is not caught here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.warning_sign;
      ImageView warningSign = ViewBindings.findChildViewById(rootView, id);
      if (warningSign == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActWriteRecordBinding((RelativeLayout) rootView, handleSign, ivHandleSign, lLsign,
          llHandleSign, llMain, recyclerView, requiredSign, rlBottom, rlHandleSign,
          binding_titleBar, tvSubmit, viewline, warningSign);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so a missing warning_sign yields a name ending in id/warning_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
