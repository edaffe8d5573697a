/*
 * Gives typed access to the views of R.layout.parking_act_add_reason, so callers do not repeat id
 * lookups. inflate builds the tree without letting the inflater attach it, adds it to a parent if
 * asked, and passes the root to bind. bind finds each required child by id in a fixed order, wraps
 * the included title bar in its own HeaderTopViewBinding, and builds the instance only when every
 * child was found. All fields are final and set once in the private constructor, so a binding
 * always matches the tree it came from.
 */
package app.parking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.parking.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActAddReasonBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView handleResult;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredResult;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding made from the title_bar child, not a plain widget reference.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view;

  private ActAddReasonBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNotes,
      @NonNull TextView handleResult, @NonNull LinearLayout llMain, @NonNull LinearLayout llType,
      @NonNull TextView orderDescription, @NonNull RecyclerView recyclerview,
      @NonNull TextView requiredDescription, @NonNull TextView requiredResult,
      @NonNull RelativeLayout rlBottom, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.etNotes = etNotes;
    this.handleResult = handleResult;
    this.llMain = llMain;
    this.llType = llType;
    this.orderDescription = orderDescription;
    this.recyclerview = recyclerview;
    this.requiredDescription = requiredDescription;
    this.requiredResult = requiredResult;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any parent.
   */
  @NonNull
  public static ActAddReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind gets the right view; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.parking_act_add_reason, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.handle_result;
      TextView handleResult = ViewBindings.findChildViewById(rootView, id);
      if (handleResult == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.required_result;
      TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is found as a plain View and then wrapped, because its inner views belong to
      // an included layout with its own binding class.
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(title_bar);

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every child is found and throws ClassCastException
      // if bind was given a root of another class.
      return new ActAddReasonBinding((RelativeLayout) rootView, etNotes, handleResult, llMain,
          llType, orderDescription, recyclerview, requiredDescription, requiredResult, rlBottom,
          titleBar, tvDescriptionCount, tvSubmit, view);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: callers get a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
