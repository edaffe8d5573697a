/*
 * Binds the views of the add-or-leave layout to typed, final fields so callers can reach each
 * widget without calling findViewById themselves. Control runs from either inflate overload into
 * bind, which looks up every required child id in a fixed order and only then calls the private
 * constructor that stores them. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id's resource, so a returned binding has every field set. The
 * title_bar child is wrapped in its own TitleBarBinding rather than kept as a raw view.
 */
package checkingin.databinding;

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

import app.ui.binding.TitleBarBinding;

import com.uf.checkingin.R;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

/**
 * Instances come only from bind, so every field is assigned once, at construction, and refers to a
 * view inside the hierarchy rooted at rootView for as long as the binding is kept.
 */
public final class ActAddOrLeaveBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the passed root to RelativeLayout
   * before it reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bdFault;

  @NonNull
  public final TextView bdPersonFault;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText etOrderDescription;

  /**
   * Typed as the library widget class used in the layout, so callers get its own methods without a
   * cast.
   */
  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final TextView handleResult;

  @NonNull
  public final LinearLayout llBK;

  @NonNull
  public final LinearLayout llBeginTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbHour;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredFault;

  @NonNull
  public final TextView requiredImg;

  @NonNull
  public final TextView requiredResult;

  @NonNull
  public final ImageView rightArrowBdtime;

  @NonNull
  public final ImageView rightArrowPerson;

  @NonNull
  public final ImageView rightArrowType;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding over the title_bar child rather than the child view itself, which gives
   * direct access to the title bar's own widgets.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvBkClasses;

  @NonNull
  public final TextView tvBkPosition;

  @NonNull
  public final TextView tvBkTime;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView uploadImage;

  /**
   * Declared as plain View because bind looks it up with View as the target type, so no narrower
   * widget methods are available through this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView warningBd;

  @NonNull
  public final ImageView warningBdPerson;

  @NonNull
  public final ImageView warningDescription;

  @NonNull
  public final ImageView warningFault;

  @NonNull
  public final ImageView warningImg;

  @NonNull
  public final ImageView warningResult;

  private ActAddOrLeaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView bdFault,
      @NonNull TextView bdPersonFault, @NonNull TextView beginTime, @NonNull TextView endTime,
      @NonNull EditText etOrderDescription, @NonNull NoScrollRecyclerView gvImage,
      @NonNull TextView handleResult, @NonNull LinearLayout llBK, @NonNull LinearLayout llBeginTime,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llType,
      @NonNull TextView orderDescription, @NonNull TextView orderType,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDay, @NonNull RadioButton rbHour,
      @NonNull TextView requiredDescription, @NonNull TextView requiredFault,
      @NonNull TextView requiredImg, @NonNull TextView requiredResult,
      @NonNull ImageView rightArrowBdtime, @NonNull ImageView rightArrowPerson,
      @NonNull ImageView rightArrowType, @NonNull RelativeLayout rlBottom,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvBeginTime,
      @NonNull TextView tvBkClasses, @NonNull TextView tvBkPosition, @NonNull TextView tvBkTime,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvDuration,
      @NonNull TextView tvEndTime, @NonNull TextView tvImageCount, @NonNull TextView tvKey1,
      @NonNull TextView tvKey2, @NonNull TextView tvSubmit, @NonNull TextView uploadImage,
      @NonNull View view, @NonNull ImageView warningBd, @NonNull ImageView warningBdPerson,
      @NonNull ImageView warningDescription, @NonNull ImageView warningFault,
      @NonNull ImageView warningImg, @NonNull ImageView warningResult) {
    this.rootView = rootView;
    this.bdFault = bdFault;
    this.bdPersonFault = bdPersonFault;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.etOrderDescription = etOrderDescription;
    this.gvImage = gvImage;
    this.handleResult = handleResult;
    this.llBK = llBK;
    this.llBeginTime = llBeginTime;
    this.llEndTime = llEndTime;
    this.llMain = llMain;
    this.llOrderType = llOrderType;
    this.llType = llType;
    this.orderDescription = orderDescription;
    this.orderType = orderType;
    this.radioGroup = radioGroup;
    this.rbDay = rbDay;
    this.rbHour = rbHour;
    this.requiredDescription = requiredDescription;
    this.requiredFault = requiredFault;
    this.requiredImg = requiredImg;
    this.requiredResult = requiredResult;
    this.rightArrowBdtime = rightArrowBdtime;
    this.rightArrowPerson = rightArrowPerson;
    this.rightArrowType = rightArrowType;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvBeginTime = tvBeginTime;
    this.tvBkClasses = tvBkClasses;
    this.tvBkPosition = tvBkPosition;
    this.tvBkTime = tvBkTime;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvImageCount = tvImageCount;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvSubmit = tvSubmit;
    this.uploadImage = uploadImage;
    this.view = view;
    this.warningBd = warningBd;
    this.warningBdPerson = warningBdPerson;
    this.warningDescription = warningDescription;
    this.warningFault = warningFault;
    this.warningImg = warningImg;
    this.warningResult = warningResult;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers can use it without a cast, for
   * example as the argument to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is returned detached and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ActAddOrLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the add step calls
   * parent.addView directly and a null parent would throw a NullPointerException there.
   */
  @NonNull
  public static ActAddOrLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout
    // parameters can be generated for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.checkingin_act_add_or_leave, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child with the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required id is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActAddOrLeaveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried; after a break it still names the view that
    // failed, which is what the error message reports.
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out of it, skipping the
    // return at its end and falling through to the throw below.
    missingId: {
      id = R.id.bdFault;
      // ViewBindings.findChildViewById searches beneath rootView rather than rootView itself, and
      // the result is assigned to the declared local type without a cast check at this point.
      TextView bdFault = ViewBindings.findChildViewById(rootView, id);
      if (bdFault == null) {
        break missingId;
      }

      id = R.id.bdPersonFault;
      TextView bdPersonFault = ViewBindings.findChildViewById(rootView, id);
      if (bdPersonFault == null) {
        break missingId;
      }

      // Resource ids use the layout's names while locals use camel case, so R.id.begin_time fills
      // beginTime; renaming an id in the layout XML means changing it here too.
      id = R.id.begin_time;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.etOrderDescription;
      EditText etOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (etOrderDescription == null) {
        break missingId;
      }

      id = R.id.gv_image;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.handle_result;
      TextView handleResult = ViewBindings.findChildViewById(rootView, id);
      if (handleResult == null) {
        break missingId;
      }

      // The LinearLayout checks run in the same order as the fields are declared; order matters
      // only for which missing id gets reported when several are absent.
      id = R.id.llBK;
      LinearLayout llBK = ViewBindings.findChildViewById(rootView, id);
      if (llBK == null) {
        break missingId;
      }

      id = R.id.llBeginTime;
      LinearLayout llBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llBeginTime == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llOrderType;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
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

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // The group and both of its buttons are looked up separately under their own ids, so each
      // button is reachable directly without going through radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbDay;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rbHour;
      RadioButton rbHour = ViewBindings.findChildViewById(rootView, id);
      if (rbHour == null) {
        break missingId;
      }

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.requiredFault;
      TextView requiredFault = ViewBindings.findChildViewById(rootView, id);
      if (requiredFault == null) {
        break missingId;
      }

      id = R.id.required_img;
      TextView requiredImg = ViewBindings.findChildViewById(rootView, id);
      if (requiredImg == null) {
        break missingId;
      }

      id = R.id.required_result;
      TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult == null) {
        break missingId;
      }

      id = R.id.right_arrow_bdtime;
      ImageView rightArrowBdtime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBdtime == null) {
        break missingId;
      }

      id = R.id.right_arrow_person;
      ImageView rightArrowPerson = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPerson == null) {
        break missingId;
      }

      id = R.id.right_arrow_type;
      ImageView rightArrowType = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowType == null) {
        break missingId;
      }

      // Typed RelativeLayout like the root, but this is a child lookup and is unrelated to the
      // cast applied to rootView at construction.
      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the id belongs to a child that is handed to
      // TitleBarBinding.bind, not stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built right after its own null check, before the remaining lookups, so the nested binding
      // exists before any later id is tested.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvBeginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvBkClasses;
      TextView tvBkClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvBkClasses == null) {
        break missingId;
      }

      id = R.id.tvBkPosition;
      TextView tvBkPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBkPosition == null) {
        break missingId;
      }

      id = R.id.tvBkTime;
      TextView tvBkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBkTime == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // Both key views are required the same way as the rest; a layout lacking either one fails
      // binding even if the screen would never display it.
      id = R.id.tv_key1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.upload_image;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // Looks up an id literally named view and keeps it as a generic View, matching the field of
      // the same name.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The warning ImageViews are the final group of lookups; a missing one is only detected
      // after all earlier views have been found.
      id = R.id.warningBd;
      ImageView warningBd = ViewBindings.findChildViewById(rootView, id);
      if (warningBd == null) {
        break missingId;
      }

      id = R.id.warningBdPerson;
      ImageView warningBdPerson = ViewBindings.findChildViewById(rootView, id);
      if (warningBdPerson == null) {
        break missingId;
      }

      id = R.id.warning_description;
      ImageView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_fault;
      ImageView warningFault = ViewBindings.findChildViewById(rootView, id);
      if (warningFault == null) {
        break missingId;
      }

      id = R.id.warning_img;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      id = R.id.warning_result;
      ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
      if (warningResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly, since many neighbouring parameters share a type and a swap would
      // still compile. The cast throws ClassCastException if the given root is not a
      // RelativeLayout.
      return new ActAddOrLeaveBinding((RelativeLayout) rootView, bdFault, bdPersonFault, beginTime,
          endTime, etOrderDescription, gvImage, handleResult, llBK, llBeginTime, llEndTime, llMain,
          llOrderType, llType, orderDescription, orderType, radioGroup, rbDay, rbHour,
          requiredDescription, requiredFault, requiredImg, requiredResult, rightArrowBdtime,
          rightArrowPerson, rightArrowType, rlBottom, binding_titleBar, tvBeginTime, tvBkClasses,
          tvBkPosition, tvBkTime, tvDescriptionCount, tvDuration, tvEndTime, tvImageCount, tvKey1,
          tvKey2, tvSubmit, uploadImage, view, warningBd, warningBdPerson, warningDescription,
          warningFault, warningImg, warningResult);
    }
    // Converts the numeric id left by the failed lookup into its readable resource name, in the
    // package:id/entry form, so the message says which view is absent rather than printing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a descriptive message is thrown instead of returning null, so
    // callers never receive a partly bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
