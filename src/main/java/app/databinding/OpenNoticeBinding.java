/*
 * Inflates or wraps the gothrough_act_open_notice layout and exposes its views as typed fields.
 * These are text views, an EditText, a RadioGroup with two RadioButtons, image views, layout
 * containers, a divider View and an included header bar. Both inflate overloads produce the root
 * view and pass it to bind. bind resolves 27 IDs one after another, wraps the header in a
 * HeaderTopViewBinding and passes everything to a private constructor that stores them. If any ID
 * cannot be found, bind throws a NullPointerException that names that resource, so a caller either
 * gets every view or gets none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.gothrough.R;

import app.ui.binding.HeaderTopViewBinding;

public final class OpenNoticeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to RelativeLayout, so this
   * layout's outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  /**
   * The editable note field; tvNoteCount is a separate TextView and is not updated by this class,
   * so any linking between the two is up to the caller.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderPlace;

  @NonNull
  public final TextView orderPlace1;

  @NonNull
  public final TextView orderPlace2;

  /**
   * The group and its two buttons are stored as independent references; checking rb1 or rb2
   * through these fields still goes through the group's normal single-selection handling.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView requiredPlace;

  @NonNull
  public final TextView requiredPlace1;

  @NonNull
  public final TextView requiredPlace2;

  @NonNull
  public final ImageView rightArrowPlace;

  @NonNull
  public final ImageView rightArrowPlace1;

  @NonNull
  public final ImageView rightArrowPlace2;

  @NonNull
  public final RelativeLayout rlAccessControl;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlRemind;

  /**
   * The header is wrapped in HeaderTopViewBinding rather than ListTopBarBinding, which the other
   * bindings here use for their title_bar, so callers must use that type's fields for its
   * children.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvAccessControl;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvRemind;

  /**
   * Declared as plain View because only its presence and layout matter to this class; no narrower
   * type is needed for the lookup.
   */
  @NonNull
  public final View viewline;

  /**
   * Takes the root plus 27 views in the same order in which bind finds them; the constructor only
   * assigns fields, so nothing is checked or copied here.
   */
  private OpenNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btLeft,
      @NonNull TextView btRight, @NonNull EditText etNote, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMain, @NonNull TextView orderDescription,
      @NonNull TextView orderPlace, @NonNull TextView orderPlace1, @NonNull TextView orderPlace2,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull TextView requiredPlace, @NonNull TextView requiredPlace1,
      @NonNull TextView requiredPlace2, @NonNull ImageView rightArrowPlace,
      @NonNull ImageView rightArrowPlace1, @NonNull ImageView rightArrowPlace2,
      @NonNull RelativeLayout rlAccessControl, @NonNull RelativeLayout rlPeople,
      @NonNull RelativeLayout rlRemind, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvAccessControl, @NonNull TextView tvNoteCount,
      @NonNull TextView tvPeople, @NonNull TextView tvRemind, @NonNull View viewline) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.etNote = etNote;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.orderDescription = orderDescription;
    this.orderPlace = orderPlace;
    this.orderPlace1 = orderPlace1;
    this.orderPlace2 = orderPlace2;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.requiredPlace = requiredPlace;
    this.requiredPlace1 = requiredPlace1;
    this.requiredPlace2 = requiredPlace2;
    this.rightArrowPlace = rightArrowPlace;
    this.rightArrowPlace1 = rightArrowPlace1;
    this.rightArrowPlace2 = rightArrowPlace2;
    this.rlAccessControl = rlAccessControl;
    this.rlPeople = rlPeople;
    this.rlRemind = rlRemind;
    this.titleBar = titleBar;
    this.tvAccessControl = tvAccessControl;
    this.tvNoteCount = tvNoteCount;
    this.tvPeople = tvPeople;
    this.tvRemind = tvRemind;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached tree for an activity's
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout root; when asked,
    // it is then added to parent by hand so that bind still receives that root.
    View root = inflater.inflate(R.layout.gothrough_act_open_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenNoticeBinding bind(@NonNull View rootView) {
    int id;
    // All 27 lookups share one labelled block; each failure breaks straight to the error path
    // below with id set to the view that was not found.
    missingId: {
      id = R.id.btLeft;
      // findChildViewById searches the descendants of rootView, and its generic return is cast to
      // the declared type, so a view with this ID but a different class fails with
      // ClassCastException instead of returning null.
      TextView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.btRight;
      TextView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_place;
      TextView orderPlace = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace == null) {
        break missingId;
      }

      id = R.id.order_place1;
      TextView orderPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace1 == null) {
        break missingId;
      }

      id = R.id.order_place2;
      TextView orderPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      // rb1 and rb2 are searched from rootView, not from radioGroup, so they only need to exist
      // somewhere in the tree under this ID.
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.required_place;
      TextView requiredPlace = ViewBindings.findChildViewById(rootView, id);
      if (requiredPlace == null) {
        break missingId;
      }

      id = R.id.required_place1;
      TextView requiredPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (requiredPlace1 == null) {
        break missingId;
      }

      id = R.id.required_place2;
      TextView requiredPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (requiredPlace2 == null) {
        break missingId;
      }

      id = R.id.right_arrow_place;
      ImageView rightArrowPlace = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPlace == null) {
        break missingId;
      }

      id = R.id.right_arrow_place1;
      ImageView rightArrowPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPlace1 == null) {
        break missingId;
      }

      id = R.id.right_arrow_place2;
      ImageView rightArrowPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPlace2 == null) {
        break missingId;
      }

      id = R.id.rlAccessControl;
      RelativeLayout rlAccessControl = ViewBindings.findChildViewById(rootView, id);
      if (rlAccessControl == null) {
        break missingId;
      }

      id = R.id.rlPeople;
      RelativeLayout rlPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlPeople == null) {
        break missingId;
      }

      id = R.id.rlRemind;
      RelativeLayout rlRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlRemind == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found and before the remaining
      // lookups; if tvAccessControl or a later view is absent, it is simply dropped.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvAccessControl;
      TextView tvAccessControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessControl == null) {
        break missingId;
      }

      id = R.id.tvNoteCount;
      TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; because many parameters share a
      // type, such as TextView, a swapped pair would compile but attach fields to the wrong views.
      return new OpenNoticeBinding((RelativeLayout) rootView, btLeft, btRight, etNote, llBottom,
          llMain, orderDescription, orderPlace, orderPlace1, orderPlace2, radioGroup, rb1, rb2,
          requiredPlace, requiredPlace1, requiredPlace2, rightArrowPlace, rightArrowPlace1,
          rightArrowPlace2, rlAccessControl, rlPeople, rlRemind, binding_titleBar,
          tvAccessControl, tvNoteCount, tvPeople, tvRemind, viewline);
    }
    // Worked case: if only rb2 is absent, the first eleven lookups succeed, id equals R.id.rb2
    // when the block is left, and the message ends with the resource name for rb2, in
    // package:id/rb2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
