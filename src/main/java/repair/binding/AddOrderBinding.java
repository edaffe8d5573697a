/*
 * Gives typed access to the views of the repair_act_add_order layout: its LinearLayout root, the
 * child views the screen names, and a nested binding for the title bar. The inflate methods build
 * the view tree, optionally add it to a parent, and pass it to bind. bind looks up each child id
 * in a fixed order. If every lookup succeeds, it builds the object through the private
 * constructor; otherwise it throws a NullPointerException naming the first id it could not find.
 * Every field is final and assigned once, so a binding refers to one view tree for its whole life.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Implements ViewBinding so generic code can reach the view tree through getRoot. The constructor
 * is private, so instances come only from bind, and every instance has passed all of bind's null
 * checks.
 */
public final class AddOrderBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it is given to LinearLayout before storing it
   * here, so a layout whose top element is another type fails with a ClassCastException instead of
   * producing a binding.
   */
  private final LinearLayout root;

  /**
   * The public fields are final and non-null once construction succeeds, because bind returns a
   * binding only after every lookup has found a view. Callers can use them without null checks.
   */
  public final TextView appointmentTime;

  public final EditText etOrderDescription;

  public final FrameLayout flVideo;

  /**
   * Held as the common library's NoScrollRecyclerView type, so callers can use that subclass's own
   * members without casting. rvOrderType below has the same type.
   */
  public final NoScrollRecyclerView gvImage;

  public final ImageButton ibSpeak;

  public final ImageView ivDelVideo;

  public final ImageView ivDeleteCustomer;

  public final ImageView ivDeleteDevice;

  public final ImageView ivDeleteReplace;

  /**
   * Typed as NiceImageView to match the type requested in bind. Changing the layout element's
   * class means changing this declaration and that lookup together.
   */
  public final NiceImageView ivVideo;

  /**
   * Declared as plain View, the type the lookup in bind asks for, so only View members are
   * available without a cast.
   */
  public final View line;

  public final LinearLayout llEvent;

  public final LinearLayout llMain;

  public final LinearLayout llOrderDevice;

  public final LinearLayout llOrderPlace;

  public final LinearLayout llRelationCustomer;

  public final LinearLayout llReplaceOrder;

  public final TextView orderDescription;

  public final TextView orderDevice;

  public final TextView orderPlace;

  public final TextView orderSpace;

  public final TextView orderType;

  public final TextView relationCustomer;

  public final ImageView requiredCustomer;

  public final TextView requiredDescription;

  public final TextView requiredFault;

  public final TextView requiredImg;

  public final TextView requiredPlace;

  public final ImageView requiredTime;

  public final ImageView rightArrowCustomer;

  public final ImageView rightArrowDevice;

  public final ImageView rightArrowPlace;

  public final ImageView rightArrowReplace;

  public final ImageView rightArrowSpace;

  public final ImageView rightArrowTime;

  public final RelativeLayout rlAppointmentTime;

  public final RelativeLayout rlCustomer;

  public final RelativeLayout rlDevice;

  public final RelativeLayout rlEvent;

  public final RelativeLayout rlOrderSpace;

  public final RelativeLayout rlReplace;

  public final NoScrollRecyclerView rvOrderType;

  /**
   * Unlike the other fields, this holds a nested HeaderTopViewBinding built from the title bar's
   * view. The title bar's own children are reached through that binding.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvAppointmentTime;

  public final TextView tvDescriptionCount;

  public final TextView tvEventCode;

  public final TextView tvImageCount;

  public final TextView tvOrderDevice;

  public final TextView tvOrderDeviceName;

  public final TextView tvOrderPlace;

  public final TextView tvOrderPlaceName;

  public final TextView tvOrderReplaceName;

  public final TextView tvOrderSpace;

  public final TextView tvOrderTypeMore;

  public final TextView tvOrderTypeName;

  public final TextView tvOrderTypeUrgent;

  public final TextView tvRelationCustomer;

  public final TextView tvRelationCustomerName;

  public final TextView tvReplaceOrder;

  public final TextView tvSubmit;

  public final TextView uploadImage;

  public final ImageView warningDescription;

  public final ImageView warningFault;

  public final ImageView warningImg;

  public final ImageView warningPlace;

  /**
   * Parameters come in the same order as the fields are declared. Its only caller is bind, which
   * passes views it has already checked for null, so the constructor does no checking itself.
   */
  private AddOrderBinding(LinearLayout root, TextView appointmentTime,
      EditText etOrderDescription, FrameLayout flVideo, NoScrollRecyclerView gvImage,
      ImageButton ibSpeak, ImageView ivDelVideo, ImageView ivDeleteCustomer,
      ImageView ivDeleteDevice, ImageView ivDeleteReplace, NiceImageView ivVideo, View line,
      LinearLayout llEvent, LinearLayout llMain, LinearLayout llOrderDevice,
      LinearLayout llOrderPlace, LinearLayout llRelationCustomer, LinearLayout llReplaceOrder,
      TextView orderDescription, TextView orderDevice, TextView orderPlace, TextView orderSpace,
      TextView orderType, TextView relationCustomer, ImageView requiredCustomer,
      TextView requiredDescription, TextView requiredFault, TextView requiredImg,
      TextView requiredPlace, ImageView requiredTime, ImageView rightArrowCustomer,
      ImageView rightArrowDevice, ImageView rightArrowPlace, ImageView rightArrowReplace,
      ImageView rightArrowSpace, ImageView rightArrowTime, RelativeLayout rlAppointmentTime,
      RelativeLayout rlCustomer, RelativeLayout rlDevice, RelativeLayout rlEvent,
      RelativeLayout rlOrderSpace, RelativeLayout rlReplace, NoScrollRecyclerView rvOrderType,
      HeaderTopViewBinding titleBar, TextView tvAppointmentTime, TextView tvDescriptionCount,
      TextView tvEventCode, TextView tvImageCount, TextView tvOrderDevice,
      TextView tvOrderDeviceName, TextView tvOrderPlace, TextView tvOrderPlaceName,
      TextView tvOrderReplaceName, TextView tvOrderSpace, TextView tvOrderTypeMore,
      TextView tvOrderTypeName, TextView tvOrderTypeUrgent, TextView tvRelationCustomer,
      TextView tvRelationCustomerName, TextView tvReplaceOrder, TextView tvSubmit,
      TextView uploadImage, ImageView warningDescription, ImageView warningFault,
      ImageView warningImg, ImageView warningPlace) {
    // root stays private and is exposed only through getRoot, while every child reference is
    // public.
    this.root = root;
    this.appointmentTime = appointmentTime;
    this.etOrderDescription = etOrderDescription;
    this.flVideo = flVideo;
    this.gvImage = gvImage;
    this.ibSpeak = ibSpeak;
    this.ivDelVideo = ivDelVideo;
    this.ivDeleteCustomer = ivDeleteCustomer;
    this.ivDeleteDevice = ivDeleteDevice;
    this.ivDeleteReplace = ivDeleteReplace;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llEvent = llEvent;
    this.llMain = llMain;
    this.llOrderDevice = llOrderDevice;
    this.llOrderPlace = llOrderPlace;
    this.llRelationCustomer = llRelationCustomer;
    this.llReplaceOrder = llReplaceOrder;
    this.orderDescription = orderDescription;
    this.orderDevice = orderDevice;
    this.orderPlace = orderPlace;
    this.orderSpace = orderSpace;
    this.orderType = orderType;
    this.relationCustomer = relationCustomer;
    this.requiredCustomer = requiredCustomer;
    this.requiredDescription = requiredDescription;
    this.requiredFault = requiredFault;
    this.requiredImg = requiredImg;
    this.requiredPlace = requiredPlace;
    this.requiredTime = requiredTime;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rightArrowDevice = rightArrowDevice;
    this.rightArrowPlace = rightArrowPlace;
    this.rightArrowReplace = rightArrowReplace;
    this.rightArrowSpace = rightArrowSpace;
    this.rightArrowTime = rightArrowTime;
    this.rlAppointmentTime = rlAppointmentTime;
    this.rlCustomer = rlCustomer;
    this.rlDevice = rlDevice;
    this.rlEvent = rlEvent;
    this.rlOrderSpace = rlOrderSpace;
    this.rlReplace = rlReplace;
    this.rvOrderType = rvOrderType;
    this.titleBar = titleBar;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvEventCode = tvEventCode;
    this.tvImageCount = tvImageCount;
    this.tvOrderDevice = tvOrderDevice;
    this.tvOrderDeviceName = tvOrderDeviceName;
    this.tvOrderPlace = tvOrderPlace;
    this.tvOrderPlaceName = tvOrderPlaceName;
    this.tvOrderReplaceName = tvOrderReplaceName;
    this.tvOrderSpace = tvOrderSpace;
    this.tvOrderTypeMore = tvOrderTypeMore;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvOrderTypeUrgent = tvOrderTypeUrgent;
    this.tvRelationCustomer = tvRelationCustomer;
    this.tvRelationCustomerName = tvRelationCustomerName;
    this.tvReplaceOrder = tvReplaceOrder;
    this.tvSubmit = tvSubmit;
    this.uploadImage = uploadImage;
    this.warningDescription = warningDescription;
    this.warningFault = warningFault;
    this.warningImg = warningImg;
    this.warningPlace = warningPlace;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static AddOrderBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The three-argument form allows this because
    // it touches parent only when attaching. With no parent, the inflater creates no layout params
    // for the root, so those come from wherever the view is later added.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView.
   * With false, parent may be null and is used only by the inflater.
   */
  public static AddOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own root rather
    // than the parent. Passing the parent still lets the inflater build layout params suited to
    // it.
    View root = inflater.inflate(R.layout.repair_act_add_order, parent, false);
    // Attaching after inflation keeps root equal to the layout's top view in both cases, which the
    // LinearLayout cast in bind depends on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing child, the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that is already built, not only one made by inflate, provided its top
   * view is a LinearLayout holding every id below. Each call builds a new binding; nothing is
   * cached.
   */
  public static AddOrderBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // missingId is a labelled block. Every failed check leaves it with break, which skips the
    // return and lands on the exception code after the block. The String declared later with the
    // same name does not clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is written before each lookup so that, when a break fires, it still holds the id that
      // failed. For example, if appointment_time is found but et_order_description is not, id
      // equals R.id.et_order_description when the message is built.
      id = R.id.appointment_time;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches. Its generic return is assigned straight to TextView, so a view of
      // another class under this id fails with a ClassCastException rather than null.
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        // When several ids are absent, only the first one in this sequence is reported, because
        // the break leaves the block before any later lookup runs.
        break missingId;
      }

      id = R.id.et_order_description;
      EditText etOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (etOrderDescription == null) {
        break missingId;
      }

      // The ids mix naming styles, such as flVideo beside et_order_description, and each R.id
      // constant is generated from the layout. Renaming an id in the layout removes the old
      // constant, so the matching line here stops compiling until it is updated.
      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gvImage;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.ibSpeak;
      ImageButton ibSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeak == null) {
        break missingId;
      }

      id = R.id.ivDelVideo;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_customer;
      ImageView ivDeleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCustomer == null) {
        break missingId;
      }

      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.iv_delete_replace;
      ImageView ivDeleteReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteReplace == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      NiceImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
      // Requested as plain View, so any element type in the layout satisfies this lookup; only the
      // view's presence is checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llEvent;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_order_device;
      LinearLayout llOrderDevice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDevice == null) {
        break missingId;
      }

      id = R.id.ll_order_place;
      LinearLayout llOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPlace == null) {
        break missingId;
      }

      id = R.id.llRelationCustomer;
      LinearLayout llRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llRelationCustomer == null) {
        break missingId;
      }

      id = R.id.ll_replace_order;
      LinearLayout llReplaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceOrder == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_device;
      TextView orderDevice = ViewBindings.findChildViewById(rootView, id);
      if (orderDevice == null) {
        break missingId;
      }

      id = R.id.order_place;
      TextView orderPlace = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace == null) {
        break missingId;
      }

      id = R.id.order_space;
      TextView orderSpace = ViewBindings.findChildViewById(rootView, id);
      if (orderSpace == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.relation_customer;
      TextView relationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (relationCustomer == null) {
        break missingId;
      }

      id = R.id.required_customer;
      ImageView requiredCustomer = ViewBindings.findChildViewById(rootView, id);
      if (requiredCustomer == null) {
        break missingId;
      }

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.required_fault;
      TextView requiredFault = ViewBindings.findChildViewById(rootView, id);
      if (requiredFault == null) {
        break missingId;
      }

      id = R.id.required_img;
      TextView requiredImg = ViewBindings.findChildViewById(rootView, id);
      if (requiredImg == null) {
        break missingId;
      }

      id = R.id.required_place;
      TextView requiredPlace = ViewBindings.findChildViewById(rootView, id);
      if (requiredPlace == null) {
        break missingId;
      }

      id = R.id.required_time;
      ImageView requiredTime = ViewBindings.findChildViewById(rootView, id);
      if (requiredTime == null) {
        break missingId;
      }

      id = R.id.right_arrow_customer;
      ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCustomer == null) {
        break missingId;
      }

      id = R.id.right_arrow_device;
      ImageView rightArrowDevice = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDevice == null) {
        break missingId;
      }

      id = R.id.right_arrow_place;
      ImageView rightArrowPlace = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPlace == null) {
        break missingId;
      }

      id = R.id.right_arrow_replace;
      ImageView rightArrowReplace = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowReplace == null) {
        break missingId;
      }

      id = R.id.right_arrow_space;
      ImageView rightArrowSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowSpace == null) {
        break missingId;
      }

      id = R.id.right_arrow_time;
      ImageView rightArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowTime == null) {
        break missingId;
      }

      id = R.id.rl_appointment_time;
      RelativeLayout rlAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAppointmentTime == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rlEvent;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rl_order_space;
      RelativeLayout rlOrderSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSpace == null) {
        break missingId;
      }

      id = R.id.rl_replace;
      RelativeLayout rlReplace = ViewBindings.findChildViewById(rootView, id);
      if (rlReplace == null) {
        break missingId;
      }

      id = R.id.rv_order_type;
      NoScrollRecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
        break missingId;
      }

      // Fetched as plain View because it is passed to HeaderTopViewBinding.bind rather than stored
      // directly.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later id is missing and the method then throws. In that case the nested binding is dropped
      // and never returned.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tvEventCode;
      TextView tvEventCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCode == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_order_device;
      TextView tvOrderDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDevice == null) {
        break missingId;
      }

      id = R.id.tv_order_device_name;
      TextView tvOrderDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_order_place;
      TextView tvOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_place_name;
      TextView tvOrderPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_order_replace_name;
      TextView tvOrderReplaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReplaceName == null) {
        break missingId;
      }

      id = R.id.tv_order_space;
      TextView tvOrderSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSpace == null) {
        break missingId;
      }

      id = R.id.tv_order_type_more;
      TextView tvOrderTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeMore == null) {
        break missingId;
      }

      id = R.id.tv_order_type_name;
      TextView tvOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeName == null) {
        break missingId;
      }

      id = R.id.tv_order_type_urgent;
      TextView tvOrderTypeUrgent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeUrgent == null) {
        break missingId;
      }

      id = R.id.tvRelationCustomer;
      TextView tvRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCustomer == null) {
        break missingId;
      }

      id = R.id.tvRelationCustomerName;
      TextView tvRelationCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_replace_order;
      TextView tvReplaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceOrder == null) {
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

      // The warning lookups close the sequence. Adding a view means adding a lookup inside this
      // block, a field, a constructor parameter, and an argument in the matching position of the
      // constructor call below.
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

      // If this final lookup succeeds, every local above is non-null and control reaches the
      // return.
      id = R.id.warning_place;
      ImageView warningPlace = ViewBindings.findChildViewById(rootView, id);
      if (warningPlace == null) {
        break missingId;
      }

      // rootView is cast without a check, so a top view of another type throws a
      // ClassCastException here, after every lookup has succeeded. Arguments must follow the
      // constructor's parameter order, with binding_titleBar in the titleBar slot. Many arguments
      // share TextView or ImageView, so a swap between two of them would still compile but bind
      // the wrong view.
      return new AddOrderBinding((LinearLayout) rootView, appointmentTime, etOrderDescription,
          flVideo, gvImage, ibSpeak, ivDelVideo, ivDeleteCustomer, ivDeleteDevice, ivDeleteReplace,
          ivVideo, line, llEvent, llMain, llOrderDevice, llOrderPlace, llRelationCustomer,
          llReplaceOrder, orderDescription, orderDevice, orderPlace, orderSpace, orderType,
          relationCustomer, requiredCustomer, requiredDescription, requiredFault, requiredImg,
          requiredPlace, requiredTime, rightArrowCustomer, rightArrowDevice, rightArrowPlace,
          rightArrowReplace, rightArrowSpace, rightArrowTime, rlAppointmentTime, rlCustomer,
          rlDevice, rlEvent, rlOrderSpace, rlReplace, rvOrderType, binding_titleBar,
          tvAppointmentTime, tvDescriptionCount, tvEventCode, tvImageCount, tvOrderDevice,
          tvOrderDeviceName, tvOrderPlace, tvOrderPlaceName, tvOrderReplaceName, tvOrderSpace,
          tvOrderTypeMore, tvOrderTypeName, tvOrderTypeUrgent, tvRelationCustomer,
          tvRelationCustomerName, tvReplaceOrder, tvSubmit, uploadImage, warningDescription,
          warningFault, warningImg, warningPlace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate get either a fully
    // populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
