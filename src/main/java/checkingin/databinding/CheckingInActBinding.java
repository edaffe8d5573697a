/*
 * Binds the checkingin_act layout to typed view references: inflate builds the view tree, bind
 * looks up twenty-two required views by id beneath its root, and the private constructor stores
 * them with the root in final fields. Callers use inflate when they need a new tree, or bind when
 * a tree from this layout already exists. After that they reach views through the public fields
 * and the root through getRoot. The root must be a RelativeLayout and every looked-up id must
 * exist below it, or bind throws before any binding object is made.
 */
package checkingin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.uf.checkingin.R;
import com.uf.commonlibrary.widget.NiceImageView;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the same
 * view objects it was built with; a freshly inflated tree needs a new instance.
 */
public final class CheckingInActBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlMain, because bind passes the root in both
   * positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final TextView ivManTypeHead;

  @NonNull
  public final LinearLayout llAboutDk;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout llTvDateDaka;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Not looked up by id: it is the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMyCheckingin;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDaKaText;

  @NonNull
  public final TextView tvDateDaka;

  @NonNull
  public final TextView tvManTypeDepartment;

  @NonNull
  public final TextView tvManTypeName;

  @NonNull
  public final TextView tvPbGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling it.
   */
  private CheckingInActBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull ImageView ivApply, @NonNull ImageView ivBack, @NonNull NiceImageView ivHead,
      @NonNull TextView ivManTypeHead, @NonNull LinearLayout llAboutDk,
      @NonNull LinearLayout llPeople, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout llTvDateDaka, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMyCheckingin,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvDaKaText, @NonNull TextView tvDateDaka,
      @NonNull TextView tvManTypeDepartment, @NonNull TextView tvManTypeName,
      @NonNull TextView tvPbGroup, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivManTypeHead = ivManTypeHead;
    this.llAboutDk = llAboutDk;
    this.llPeople = llPeople;
    this.llTop = llTop;
    this.llTvDateDaka = llTvDateDaka;
    this.rlBack = rlBack;
    this.rlMain = rlMain;
    this.rlMyCheckingin = rlMyCheckingin;
    this.rlTop = rlTop;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDaKaText = tvDaKaText;
    this.tvDateDaka = tvDateDaka;
    this.tvManTypeDepartment = tvManTypeDepartment;
    this.tvManTypeName = tvManTypeName;
    this.tvPbGroup = tvPbGroup;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, and the caller must attach it
   * itself, for example through setContentView.
   */
  @NonNull
  public static CheckingInActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static CheckingInActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent while still returning the layout's own root, which bind needs; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.checkingin_act, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a required view is missing, the exception is thrown with the
      // root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. A view found under an id but of another class
   * fails with ClassCastException at its assignment, not with the missing-view message.
   */
  @NonNull
  public static CheckingInActBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Labeled block: each null lookup breaks straight to the throw below, skipping the return. id
    // is reassigned before every lookup so that it still holds the id that failed. Lookups run in
    // this order, so if both iv_back and tvTitle were absent, only iv_back is reported.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ivApply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The match must be a NiceImageView or a subclass of it for this assignment to succeed.
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_man_type_head;
      TextView ivManTypeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivManTypeHead == null) {
        break missingId;
      }

      id = R.id.llAboutDk;
      LinearLayout llAboutDk = ViewBindings.findChildViewById(rootView, id);
      if (llAboutDk == null) {
        break missingId;
      }

      id = R.id.llPeople;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTvDateDaka;
      RelativeLayout llTvDateDaka = ViewBindings.findChildViewById(rootView, id);
      if (llTvDateDaka == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup. A root that is not a RelativeLayout fails here
      // with ClassCastException, after the first ten lookups have passed.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlMyCheckingin;
      RelativeLayout rlMyCheckingin = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCheckingin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvDaKaText;
      TextView tvDaKaText = ViewBindings.findChildViewById(rootView, id);
      if (tvDaKaText == null) {
        break missingId;
      }

      id = R.id.tvDateDaka;
      TextView tvDateDaka = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDaka == null) {
        break missingId;
      }

      id = R.id.tv_man_type_department;
      TextView tvManTypeDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvManTypeDepartment == null) {
        break missingId;
      }

      id = R.id.tv_man_type_name;
      TextView tvManTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvManTypeName == null) {
        break missingId;
      }

      id = R.id.tvPbGroup;
      TextView tvPbGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPbGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root goes in twice, as rootView and
      // as rlMain.
      return new CheckingInActBinding((RelativeLayout) rootView, bmapView, ivApply, ivBack, ivHead,
          ivManTypeHead, llAboutDk, llPeople, llTop, llTvDateDaka, rlBack, rlMain, rlMyCheckingin,
          rlTop, tvContent1, tvContent2, tvDaKaText, tvDateDaka, tvManTypeDepartment,
          tvManTypeName, tvPbGroup, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName yields the full package:id/name form of the last id tried, which is the one
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
