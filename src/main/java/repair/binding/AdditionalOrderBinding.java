/*
 * Holds typed references to the views of the repair_act_additional_order layout that bind looks
 * up, so screen code can reach each text field, row, arrow and warning icon without calling
 * findViewById itself. Callers get an instance through inflate, which builds the view tree from
 * the layout, or through bind, which works on a tree that already exists. Both paths end in bind.
 * bind resolves each id in a fixed order beneath the root, stops at the first id that yields
 * nothing and throws, and otherwise passes every view to the private constructor, which stores
 * them in final fields. Instances keep no state beyond these references, and getRoot hands back
 * the LinearLayout at the top of the tree.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.repair.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The class is final and its constructor private, so instances come only from inflate or
 * bind.
 */
public final class AdditionalOrderBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed only through getRoot. It is typed LinearLayout because bind
   * casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once in the constructor from a lookup that bind has
   * already checked against null. Callers can therefore use any field without a null check.
   */
  @NonNull
  public final TextView aTime;

  @NonNull
  public final TextView arriveFault;

  @NonNull
  public final TextView bdFault;

  @NonNull
  public final TextView bdPerson;

  @NonNull
  public final TextView bdPersonFault;

  @NonNull
  public final TextView bdTime;

  /**
   * Declared as EditText, unlike the TextView fields around it. bind assigns the lookup under
   * etOrderDescription to this type, so a plain TextView under that id would fail the cast at
   * assignment.
   */
  @NonNull
  public final EditText etOrderDescription;

  /**
   * Typed as the library's NoScrollRecyclerView, so the view under gv_image must be that class or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final ImageView ivDeleteCustomer;

  @NonNull
  public final ImageView ivDeleteDevice;

  @NonNull
  public final ImageView ivDeleteReplace;

  @NonNull
  public final TextView jdFault;

  @NonNull
  public final TextView jdPerson;

  @NonNull
  public final TextView jdPersonFault;

  @NonNull
  public final TextView jdTime;

  @NonNull
  public final LinearLayout llArriveTime;

  @NonNull
  public final LinearLayout llBdPerson;

  @NonNull
  public final LinearLayout llBdTime;

  @NonNull
  public final LinearLayout llJdPerson;

  @NonNull
  public final LinearLayout llJdTime;

  /**
   * ll_main is a LinearLayout found below the root, not the root itself; the root is held
   * separately in rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOrderDevice;

  @NonNull
  public final LinearLayout llOrderPlace;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llRelationCustomer;

  @NonNull
  public final LinearLayout llReplaceOrder;

  @NonNull
  public final LinearLayout llZyPerson;

  /**
   * A separate view from etOrderDescription. The two come from different ids, order_description
   * and etOrderDescription, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderDevice;

  @NonNull
  public final TextView orderPlace;

  @NonNull
  public final TextView orderSpace;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView relationCustomer;

  /**
   * An ImageView, while the other required* fields are TextViews. The types follow what bind looks
   * up under each id, so code that sets text on the required markers cannot treat this one the
   * same way.
   */
  @NonNull
  public final ImageView requiredCustomer;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredFault;

  @NonNull
  public final TextView requiredImg;

  @NonNull
  public final TextView requiredPlace;

  /**
   * Twelve rightArrow* fields follow, each bound to its own right_arrow_* id, and bind looks them
   * up in this same order.
   */
  @NonNull
  public final ImageView rightArrowAtime;

  @NonNull
  public final ImageView rightArrowBdtime;

  @NonNull
  public final ImageView rightArrowCustomer;

  @NonNull
  public final ImageView rightArrowDbd;

  @NonNull
  public final ImageView rightArrowDevice;

  @NonNull
  public final ImageView rightArrowJdperson;

  @NonNull
  public final ImageView rightArrowJdtime;

  @NonNull
  public final ImageView rightArrowPerson;

  @NonNull
  public final ImageView rightArrowPlace;

  @NonNull
  public final ImageView rightArrowSpace;

  @NonNull
  public final ImageView rightArrowType;

  @NonNull
  public final ImageView rightArrowZyperson;

  /**
   * The only RelativeLayout fields. If rl_customer, rl_device, rl_order_space or rlReplace used
   * another container class, bind would throw ClassCastException at assignment.
   */
  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlOrderSpace;

  @NonNull
  public final RelativeLayout rlReplace;

  /**
   * Holds a nested binding rather than a View. bind finds the included title_bar view and wraps it
   * with TitleBarBinding.bind, so callers work with the title bar through that object and not
   * through a raw view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvBdPerson;

  @NonNull
  public final TextView tvBdTime;

  /**
   * Plain TextViews that nothing in this class ever writes to; whatever count they show is set by
   * the code holding this binding.
   */
  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvJdPerson;

  @NonNull
  public final TextView tvJdTime;

  @NonNull
  public final TextView tvOrderDevice;

  @NonNull
  public final TextView tvOrderDeviceName;

  @NonNull
  public final TextView tvOrderPlace;

  @NonNull
  public final TextView tvOrderPlaceName;

  @NonNull
  public final TextView tvOrderReplaceName;

  @NonNull
  public final TextView tvOrderSpace;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvRelationCustomer;

  @NonNull
  public final TextView tvRelationCustomerName;

  @NonNull
  public final TextView tvReplaceOrder;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZyPerson;

  @NonNull
  public final TextView uploadImage;

  /**
   * The warning* ImageViews are references only. This class never changes their visibility or any
   * other property.
   */
  @NonNull
  public final ImageView warningA;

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
  public final ImageView warningJd;

  @NonNull
  public final ImageView warningJdPerson;

  @NonNull
  public final ImageView warningPlace;

  @NonNull
  public final TextView zyPerson;

  /**
   * Private and called only from bind, after every lookup has succeeded, so each argument is a
   * real view. The parameters are positional and many share a type, so their order must match the
   * call in bind exactly.
   */
  private AdditionalOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView aTime,
      @NonNull TextView arriveFault, @NonNull TextView bdFault, @NonNull TextView bdPerson,
      @NonNull TextView bdPersonFault, @NonNull TextView bdTime,
      @NonNull EditText etOrderDescription, @NonNull NoScrollRecyclerView gvImage,
      @NonNull ImageView ivDeleteCustomer, @NonNull ImageView ivDeleteDevice,
      @NonNull ImageView ivDeleteReplace, @NonNull TextView jdFault, @NonNull TextView jdPerson,
      @NonNull TextView jdPersonFault, @NonNull TextView jdTime,
      @NonNull LinearLayout llArriveTime, @NonNull LinearLayout llBdPerson,
      @NonNull LinearLayout llBdTime, @NonNull LinearLayout llJdPerson,
      @NonNull LinearLayout llJdTime, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llOrderDevice, @NonNull LinearLayout llOrderPlace,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llRelationCustomer,
      @NonNull LinearLayout llReplaceOrder, @NonNull LinearLayout llZyPerson,
      @NonNull TextView orderDescription, @NonNull TextView orderDevice,
      @NonNull TextView orderPlace, @NonNull TextView orderSpace, @NonNull TextView orderType,
      @NonNull TextView relationCustomer, @NonNull ImageView requiredCustomer,
      @NonNull TextView requiredDescription, @NonNull TextView requiredFault,
      @NonNull TextView requiredImg, @NonNull TextView requiredPlace,
      @NonNull ImageView rightArrowAtime, @NonNull ImageView rightArrowBdtime,
      @NonNull ImageView rightArrowCustomer, @NonNull ImageView rightArrowDbd,
      @NonNull ImageView rightArrowDevice, @NonNull ImageView rightArrowJdperson,
      @NonNull ImageView rightArrowJdtime, @NonNull ImageView rightArrowPerson,
      @NonNull ImageView rightArrowPlace, @NonNull ImageView rightArrowSpace,
      @NonNull ImageView rightArrowType, @NonNull ImageView rightArrowZyperson,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlOrderSpace, @NonNull RelativeLayout rlReplace,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvArriveTime,
      @NonNull TextView tvBdPerson, @NonNull TextView tvBdTime,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvImageCount,
      @NonNull TextView tvJdPerson, @NonNull TextView tvJdTime, @NonNull TextView tvOrderDevice,
      @NonNull TextView tvOrderDeviceName, @NonNull TextView tvOrderPlace,
      @NonNull TextView tvOrderPlaceName, @NonNull TextView tvOrderReplaceName,
      @NonNull TextView tvOrderSpace, @NonNull TextView tvOrderTypeName,
      @NonNull TextView tvRelationCustomer, @NonNull TextView tvRelationCustomerName,
      @NonNull TextView tvReplaceOrder, @NonNull TextView tvSubmit, @NonNull TextView tvZyPerson,
      @NonNull TextView uploadImage, @NonNull ImageView warningA, @NonNull ImageView warningBd,
      @NonNull ImageView warningBdPerson, @NonNull ImageView warningDescription,
      @NonNull ImageView warningFault, @NonNull ImageView warningImg,
      @NonNull ImageView warningJd, @NonNull ImageView warningJdPerson,
      @NonNull ImageView warningPlace, @NonNull TextView zyPerson) {
    // Stores each reference as it is, with no further checks. Adding a view means adding a field,
    // a parameter, an assignment here, a lookup in bind and an argument in bind's constructor
    // call, all in the same position.
    this.rootView = rootView;
    this.aTime = aTime;
    this.arriveFault = arriveFault;
    this.bdFault = bdFault;
    this.bdPerson = bdPerson;
    this.bdPersonFault = bdPersonFault;
    this.bdTime = bdTime;
    this.etOrderDescription = etOrderDescription;
    this.gvImage = gvImage;
    this.ivDeleteCustomer = ivDeleteCustomer;
    this.ivDeleteDevice = ivDeleteDevice;
    this.ivDeleteReplace = ivDeleteReplace;
    this.jdFault = jdFault;
    this.jdPerson = jdPerson;
    this.jdPersonFault = jdPersonFault;
    this.jdTime = jdTime;
    this.llArriveTime = llArriveTime;
    this.llBdPerson = llBdPerson;
    this.llBdTime = llBdTime;
    this.llJdPerson = llJdPerson;
    this.llJdTime = llJdTime;
    this.llMain = llMain;
    this.llOrderDevice = llOrderDevice;
    this.llOrderPlace = llOrderPlace;
    this.llOrderType = llOrderType;
    this.llRelationCustomer = llRelationCustomer;
    this.llReplaceOrder = llReplaceOrder;
    this.llZyPerson = llZyPerson;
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
    this.rightArrowAtime = rightArrowAtime;
    this.rightArrowBdtime = rightArrowBdtime;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rightArrowDbd = rightArrowDbd;
    this.rightArrowDevice = rightArrowDevice;
    this.rightArrowJdperson = rightArrowJdperson;
    this.rightArrowJdtime = rightArrowJdtime;
    this.rightArrowPerson = rightArrowPerson;
    this.rightArrowPlace = rightArrowPlace;
    this.rightArrowSpace = rightArrowSpace;
    this.rightArrowType = rightArrowType;
    this.rightArrowZyperson = rightArrowZyperson;
    this.rlCustomer = rlCustomer;
    this.rlDevice = rlDevice;
    this.rlOrderSpace = rlOrderSpace;
    this.rlReplace = rlReplace;
    // Receives the TitleBarBinding that bind already built, not the raw title bar view.
    this.titleBar = titleBar;
    this.tvArriveTime = tvArriveTime;
    this.tvBdPerson = tvBdPerson;
    this.tvBdTime = tvBdTime;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvImageCount = tvImageCount;
    this.tvJdPerson = tvJdPerson;
    this.tvJdTime = tvJdTime;
    this.tvOrderDevice = tvOrderDevice;
    this.tvOrderDeviceName = tvOrderDeviceName;
    this.tvOrderPlace = tvOrderPlace;
    this.tvOrderPlaceName = tvOrderPlaceName;
    this.tvOrderReplaceName = tvOrderReplaceName;
    this.tvOrderSpace = tvOrderSpace;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvRelationCustomer = tvRelationCustomer;
    this.tvRelationCustomerName = tvRelationCustomerName;
    this.tvReplaceOrder = tvReplaceOrder;
    this.tvSubmit = tvSubmit;
    this.tvZyPerson = tvZyPerson;
    this.uploadImage = uploadImage;
    this.warningA = warningA;
    this.warningBd = warningBd;
    this.warningBdPerson = warningBdPerson;
    this.warningDescription = warningDescription;
    this.warningFault = warningFault;
    this.warningImg = warningImg;
    this.warningJd = warningJd;
    this.warningJdPerson = warningJdPerson;
    this.warningPlace = warningPlace;
    this.zyPerson = zyPerson;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * layout type without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. With a null parent, LayoutInflater has no container to
   * build layout params for the layout's root, so that root's layout_* attributes take no effect
   * until some container adds the view.
   */
  @NonNull
  public static AdditionalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from repair_act_additional_order and binds it. When attachToParent is true,
   * parent must be non-null, because the root is added to it directly.
   */
  @NonNull
  public static AdditionalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. When
    // LayoutInflater attaches, it returns the parent, but bind needs the layout's own root.
    // Passing parent still lets the inflater create fitting layout params for that root.
    View root = inflater.inflate(R.layout.repair_act_additional_order, parent, false);
    // Attaches by hand instead, adding the root as the last child of parent. Because bind runs
    // afterwards, a failed lookup throws while the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the freshly inflated root through the same checks as any tree passed to bind directly.
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView and builds the binding, or throws if any view is
   * absent. rootView must be the LinearLayout at the top of this layout, or the cast before the
   * constructor call fails.
   */
  @NonNull
  public static AdditionalOrderBinding bind(@NonNull View rootView) {
    // Every lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block used as a single exit. A break skips the constructor call at its end and
    // lands on the throw below, with id still holding the value from the lookup that failed.
    missingId: {
      // id is set just before each lookup, so it names the current view when a break happens. For
      // example, if a_time resolves but arriveFault does not, id is R.id.arriveFault when control
      // reaches the throw.
      id = R.id.a_time;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view carries the id. Its result is cast to the declared type at assignment, so a
      // view of the wrong class throws ClassCastException here instead of breaking out.
      TextView aTime = ViewBindings.findChildViewById(rootView, id);
      // A null result stops every later lookup. The order of these checks decides which id the
      // error reports when several views are absent: with both a_time and tv_submit gone, the
      // message names a_time.
      if (aTime == null) {
        break missingId;
      }

      id = R.id.arriveFault;
      TextView arriveFault = ViewBindings.findChildViewById(rootView, id);
      if (arriveFault == null) {
        break missingId;
      }

      id = R.id.bdFault;
      TextView bdFault = ViewBindings.findChildViewById(rootView, id);
      if (bdFault == null) {
        break missingId;
      }

      id = R.id.bd_person;
      TextView bdPerson = ViewBindings.findChildViewById(rootView, id);
      if (bdPerson == null) {
        break missingId;
      }

      id = R.id.bdPersonFault;
      TextView bdPersonFault = ViewBindings.findChildViewById(rootView, id);
      if (bdPersonFault == null) {
        break missingId;
      }

      id = R.id.bd_time;
      TextView bdTime = ViewBindings.findChildViewById(rootView, id);
      if (bdTime == null) {
        break missingId;
      }

      id = R.id.etOrderDescription;
      EditText etOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (etOrderDescription == null) {
        break missingId;
      }

      // This lookup asks for the library's NoScrollRecyclerView and follows the same null-check
      // and break pattern as the platform views.
      id = R.id.gv_image;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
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

      id = R.id.ivDeleteReplace;
      ImageView ivDeleteReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteReplace == null) {
        break missingId;
      }

      id = R.id.jdFault;
      TextView jdFault = ViewBindings.findChildViewById(rootView, id);
      if (jdFault == null) {
        break missingId;
      }

      id = R.id.jd_person;
      TextView jdPerson = ViewBindings.findChildViewById(rootView, id);
      if (jdPerson == null) {
        break missingId;
      }

      id = R.id.jdPersonFault;
      TextView jdPersonFault = ViewBindings.findChildViewById(rootView, id);
      if (jdPersonFault == null) {
        break missingId;
      }

      id = R.id.jd_time;
      TextView jdTime = ViewBindings.findChildViewById(rootView, id);
      if (jdTime == null) {
        break missingId;
      }

      // The ll* rows are resolved in field order from here to llZyPerson. Any one of them being
      // absent ends the lookups before the next is tried.
      id = R.id.llArriveTime;
      LinearLayout llArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (llArriveTime == null) {
        break missingId;
      }

      id = R.id.llBdPerson;
      LinearLayout llBdPerson = ViewBindings.findChildViewById(rootView, id);
      if (llBdPerson == null) {
        break missingId;
      }

      id = R.id.llBdTime;
      LinearLayout llBdTime = ViewBindings.findChildViewById(rootView, id);
      if (llBdTime == null) {
        break missingId;
      }

      id = R.id.llJdPerson;
      LinearLayout llJdPerson = ViewBindings.findChildViewById(rootView, id);
      if (llJdPerson == null) {
        break missingId;
      }

      id = R.id.llJdTime;
      LinearLayout llJdTime = ViewBindings.findChildViewById(rootView, id);
      if (llJdTime == null) {
        break missingId;
      }

      // Because lookups never match the root's own id, ll_main must be a descendant of rootView.
      // The root alone carrying that id would still break out.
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

      id = R.id.llOrderType;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_relation_customer;
      LinearLayout llRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llRelationCustomer == null) {
        break missingId;
      }

      id = R.id.llReplaceOrder;
      LinearLayout llReplaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceOrder == null) {
        break missingId;
      }

      id = R.id.llZyPerson;
      LinearLayout llZyPerson = ViewBindings.findChildViewById(rootView, id);
      if (llZyPerson == null) {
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

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.relation_customer;
      TextView relationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (relationCustomer == null) {
        break missingId;
      }

      // Fetched as an ImageView while the neighbouring required_* ids are TextViews. The type here
      // must match the field, or the call fails at assignment.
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

      id = R.id.required_place;
      TextView requiredPlace = ViewBindings.findChildViewById(rootView, id);
      if (requiredPlace == null) {
        break missingId;
      }

      id = R.id.right_arrow_atime;
      ImageView rightArrowAtime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowAtime == null) {
        break missingId;
      }

      id = R.id.right_arrow_bdtime;
      ImageView rightArrowBdtime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBdtime == null) {
        break missingId;
      }

      id = R.id.right_arrow_customer;
      ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCustomer == null) {
        break missingId;
      }

      id = R.id.right_arrow_dbd;
      ImageView rightArrowDbd = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDbd == null) {
        break missingId;
      }

      id = R.id.right_arrow_device;
      ImageView rightArrowDevice = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDevice == null) {
        break missingId;
      }

      id = R.id.right_arrow_jdperson;
      ImageView rightArrowJdperson = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowJdperson == null) {
        break missingId;
      }

      id = R.id.right_arrow_jdtime;
      ImageView rightArrowJdtime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowJdtime == null) {
        break missingId;
      }

      id = R.id.right_arrow_person;
      ImageView rightArrowPerson = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPerson == null) {
        break missingId;
      }

      id = R.id.right_arrow_place;
      ImageView rightArrowPlace = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPlace == null) {
        break missingId;
      }

      id = R.id.right_arrow_space;
      ImageView rightArrowSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowSpace == null) {
        break missingId;
      }

      id = R.id.right_arrow_type;
      ImageView rightArrowType = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowType == null) {
        break missingId;
      }

      id = R.id.right_arrow_zyperson;
      ImageView rightArrowZyperson = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowZyperson == null) {
        break missingId;
      }

      // The four RelativeLayout lookups run in a row. A different container class under any of
      // these ids fails the cast here rather than reporting a missing id.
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

      id = R.id.rl_order_space;
      RelativeLayout rlOrderSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSpace == null) {
        break missingId;
      }

      id = R.id.rlReplace;
      RelativeLayout rlReplace = ViewBindings.findChildViewById(rootView, id);
      if (rlReplace == null) {
        break missingId;
      }

      // Fetched as a plain View because only its wrapper is stored. The null check runs before
      // wrapping, so an absent title bar reports title_bar in the message instead of reaching
      // TitleBarBinding.bind with null.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included view before the remaining lookups run. Anything TitleBarBinding.bind
      // throws propagates from this line, not through this method's missingId path.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The remaining TextViews follow. tvBdTime, tvJdTime and tvArriveTime are separate ids from
      // bd_time, jd_time and a_time and bind to separate fields.
      id = R.id.tvArriveTime;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tvBdPerson;
      TextView tvBdPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvBdPerson == null) {
        break missingId;
      }

      id = R.id.tvBdTime;
      TextView tvBdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBdTime == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvJdPerson;
      TextView tvJdPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvJdPerson == null) {
        break missingId;
      }

      id = R.id.tvJdTime;
      TextView tvJdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJdTime == null) {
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

      id = R.id.tvOrderPlace;
      TextView tvOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlace == null) {
        break missingId;
      }

      id = R.id.tvOrderPlaceName;
      TextView tvOrderPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaceName == null) {
        break missingId;
      }

      id = R.id.tvOrderReplaceName;
      TextView tvOrderReplaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReplaceName == null) {
        break missingId;
      }

      id = R.id.tv_order_space;
      TextView tvOrderSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSpace == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeName;
      TextView tvOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeName == null) {
        break missingId;
      }

      id = R.id.tv_relation_customer;
      TextView tvRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCustomer == null) {
        break missingId;
      }

      id = R.id.tv_relation_customer_name;
      TextView tvRelationCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCustomerName == null) {
        break missingId;
      }

      id = R.id.tvReplaceOrder;
      TextView tvReplaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvZyPerson;
      TextView tvZyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvZyPerson == null) {
        break missingId;
      }

      id = R.id.upload_image;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // The nine warning lookups mix camel-case and underscore ids, for example warningBd beside
      // warning_description. Each must match the layout's id exactly, or the break fires.
      id = R.id.warningA;
      ImageView warningA = ViewBindings.findChildViewById(rootView, id);
      if (warningA == null) {
        break missingId;
      }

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

      id = R.id.warningJd;
      ImageView warningJd = ViewBindings.findChildViewById(rootView, id);
      if (warningJd == null) {
        break missingId;
      }

      id = R.id.warning_jd_person;
      ImageView warningJdPerson = ViewBindings.findChildViewById(rootView, id);
      if (warningJdPerson == null) {
        break missingId;
      }

      id = R.id.warningPlace;
      ImageView warningPlace = ViewBindings.findChildViewById(rootView, id);
      if (warningPlace == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every id in the block was found.
      id = R.id.zy_person;
      TextView zyPerson = ViewBindings.findChildViewById(rootView, id);
      if (zyPerson == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      // The arguments are positional and many neighbours share a type, so swapping two TextViews
      // here would still compile but wire the wrong views to the fields.
      return new AdditionalOrderBinding((LinearLayout) rootView, aTime, arriveFault, bdFault,
          bdPerson, bdPersonFault, bdTime, etOrderDescription, gvImage, ivDeleteCustomer,
          ivDeleteDevice, ivDeleteReplace, jdFault, jdPerson, jdPersonFault, jdTime,
          llArriveTime, llBdPerson, llBdTime, llJdPerson, llJdTime, llMain, llOrderDevice,
          llOrderPlace, llOrderType, llRelationCustomer, llReplaceOrder, llZyPerson,
          orderDescription, orderDevice, orderPlace, orderSpace, orderType, relationCustomer,
          requiredCustomer, requiredDescription, requiredFault, requiredImg, requiredPlace,
          rightArrowAtime, rightArrowBdtime, rightArrowCustomer, rightArrowDbd, rightArrowDevice,
          rightArrowJdperson, rightArrowJdtime, rightArrowPerson, rightArrowPlace,
          rightArrowSpace, rightArrowType, rightArrowZyperson, rlCustomer, rlDevice,
          rlOrderSpace, rlReplace, binding_titleBar, tvArriveTime, tvBdPerson, tvBdTime,
          tvDescriptionCount, tvImageCount, tvJdPerson, tvJdTime, tvOrderDevice,
          tvOrderDeviceName, tvOrderPlace, tvOrderPlaceName, tvOrderReplaceName, tvOrderSpace,
          tvOrderTypeName, tvRelationCustomer, tvRelationCustomerName, tvReplaceOrder, tvSubmit,
          tvZyPerson, uploadImage, warningA, warningBd, warningBdPerson, warningDescription,
          warningFault, warningImg, warningJd, warningJdPerson, warningPlace, zyPerson);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its
    // package:type/entry name, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message ends with that name. For
    // example, the message would end in id/title_bar if the title bar were absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
