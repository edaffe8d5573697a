/*
 * Builds the approval launch screen from R.layout.approval_act_launch and exposes its views as
 * typed fields. inflate creates the view tree, adds it to a parent if asked, and hands the root to
 * bind. bind looks up each required child in a fixed order and stops at the first absent one,
 * throwing with that child's resource name. When every lookup succeeds, the private constructor
 * stores the views in final fields. Callers then use getRoot and the public fields, and the title
 * bar comes out as a nested HeaderTopViewBinding rather than a raw view.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.approval.R;
import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApprovalLaunchBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCopyPerson;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrowCustomer;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Nested binding built from the title_bar child during bind, so callers reach the header through
   * this object, not through a plain view reference.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvEventCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is null
   * once an instance exists.
   */
  private ApprovalLaunchBinding(@NonNull LinearLayout rootView, @NonNull TextView btSave,
      @NonNull TextView btSubmit, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCopyPerson, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoData,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull ImageView rightArrow,
      @NonNull ImageView rightArrowCustomer, @NonNull RelativeLayout rlEvent,
      @NonNull RelativeLayout rlOperation, @NonNull MyScrollView scrollView,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvEventCode,
      @NonNull TextView tvName, @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btSubmit = btSubmit;
    this.line = line;
    this.llBottom = llBottom;
    this.llCopyPerson = llCopyPerson;
    this.llEvent = llEvent;
    this.llMain = llMain;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.rightArrow = rightArrow;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rlEvent = rlEvent;
    this.rlOperation = rlOperation;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvEventCode = tvEventCode;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view that was passed to bind, not one of its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller must then place getRoot()
   * into a container itself.
   */
  @NonNull
  public static ApprovalLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which is what
    // bind expects. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.approval_act_launch, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ApprovalLaunchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // id just tried. For example, if bt_save and bt_submit are found but line is not, id equals
    // R.id.line when the break fires and the message names that resource.
    missingId: {
      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCopyPerson;
      LinearLayout llCopyPerson = ViewBindings.findChildViewById(rootView, id);
      if (llCopyPerson == null) {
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

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview =
          ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow_customer;
      ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCustomer == null) {
        break missingId;
      }

      id = R.id.rlEvent;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The raw title bar view is wrapped only after its null check and before tvEventCode is
      // looked up. The constructor receives this wrapper, not the view.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvEventCode;
      TextView tvEventCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new ApprovalLaunchBinding((LinearLayout) rootView, btSave, btSubmit, line, llBottom,
          llCopyPerson, llEvent, llMain, llNoData, recyclerview, rightArrow, rightArrowCustomer,
          rlEvent, rlOperation, scrollView, binding_titleBar, tvEventCode, tvName, tvNoData,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A single absent view aborts the whole bind, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
