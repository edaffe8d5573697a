/*
 * Holds typed references to a fixed set of views in the patrol_act_detail layout, so callers can
 * reach them without doing their own lookups. The two inflate methods build the view tree from
 * R.layout.patrol_act_detail and pass its root to bind. bind looks up each required view under
 * that root and throws on the first one it cannot find. Only bind calls the private constructor,
 * so every instance has every field filled. The root FrameLayout is kept privately and exposed
 * through getRoot, and the same object is also published as flMain. No view is fetched again
 * later, so all references stay tied to the one tree they were bound from.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.CircleProgressBar;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.patrol.R;

/**
 * All fields are final and set once by the constructor, so an instance never changes which views
 * it points to. If the layout is inflated again, a new binding must be made through inflate or
 * bind, because this instance keeps pointing at the old views.
 */
public final class PatrolActDetailBinding implements ViewBinding {
  /**
   * The View that was handed to bind, after a cast to FrameLayout. getRoot returns it, and it is
   * the same object that is stored in flMain.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * approvalBackup and tvApprovalBackup are separate TextViews bound from different ids,
   * approvalBackup and tvApprovalBackup. The same pairing holds for approvalPerson, approvalResult
   * and approvalTime, so writing to one of a pair never updates the other.
   */
  @NonNull
  public final TextView approvalBackup;

  @NonNull
  public final TextView approvalPerson;

  @NonNull
  public final TextView approvalResult;

  @NonNull
  public final TextView approvalTime;

  /**
   * Declared as plain View, as are line and vDivider, so bind accepts a view of any class under
   * this id and only checks that it exists. Methods beyond View need a cast by the caller.
   */
  @NonNull
  public final View divider;

  /**
   * Not found by id: bind fills it by casting the root itself. flMain and getRoot() therefore
   * always refer to one object, and a change to the children or visibility of one shows on the
   * other.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llEventLists;

  @NonNull
  public final LinearLayout llHandleDetail;

  @NonNull
  public final LinearLayout llHandleInfo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final LinearLayout llTaskDetail;

  @NonNull
  public final LinearLayout llTaskInfo;

  /**
   * Bound from the id missDes and distinct from tvMissDes, which comes from the id tvMissDes. Both
   * must exist for bind to succeed.
   */
  @NonNull
  public final TextView missDes;

  /**
   * Typed as CircleProgressBar. A view with the id pg_oval but of another class makes bind fail
   * with a ClassCastException at its lookup, not with the missing-view error.
   */
  @NonNull
  public final CircleProgressBar pgOval;

  /**
   * Distinct from recyclerview below. The two come from ids that differ only in letter case,
   * R.id.recyclerView and R.id.recyclerview, and bind requires both.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  /**
   * Looked up with R.id.recyclerview. Swapping it with recyclerView still compiles because both
   * are NoScrollRecyclerView, so callers must pick the field by its exact case.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerview;

  /**
   * Each rlApproval* RelativeLayout is found by its own id, independently of the TextViews with
   * matching names. bind never checks that one of them contains another.
   */
  @NonNull
  public final RelativeLayout rlApprovalBackup;

  @NonNull
  public final RelativeLayout rlApprovalPerson;

  @NonNull
  public final RelativeLayout rlApprovalResult;

  @NonNull
  public final RelativeLayout rlApprovalTime;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlMissDes;

  @NonNull
  public final RelativeLayout rlPatrolPeople;

  @NonNull
  public final RelativeLayout rlReceiveTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlTaskTimeEnd;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvApprovalBackup;

  @NonNull
  public final TextView tvApprovalPerson;

  @NonNull
  public final TextView tvApprovalResult;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDotNot;

  @NonNull
  public final TextView tvDotYes;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEventClose;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvHandleClose;

  /**
   * tvK1 through tvK7 are bound from ids tv_k1, tv_k11, tv_k111 and so on, and match them by name
   * only. The fields run in lexical order, so tvK11 and tvK111 come before tvK12, and no tvK2
   * exists.
   */
  @NonNull
  public final TextView tvK1;

  @NonNull
  public final TextView tvK11;

  @NonNull
  public final TextView tvK111;

  @NonNull
  public final TextView tvK12;

  @NonNull
  public final TextView tvK13;

  @NonNull
  public final TextView tvK14;

  @NonNull
  public final TextView tvK3;

  @NonNull
  public final TextView tvK4;

  @NonNull
  public final TextView tvK5;

  @NonNull
  public final TextView tvK6;

  @NonNull
  public final TextView tvK7;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvMissDes;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOvalEvent;

  @NonNull
  public final TextView tvPatrolPeople;

  @NonNull
  public final TextView tvPatrolType;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRightText;

  /**
   * Bound from R.id.tvRightText1 and separate from tvRightText. The trailing 1 is part of the id
   * name, not an index.
   */
  @NonNull
  public final TextView tvRightText1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskClose;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTaskTimeBegin;

  @NonNull
  public final TextView tvTaskTimeEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null. The parameter order must match the argument order in bind exactly: many
   * neighbouring parameters share a type, so a swap would compile and silently bind the wrong
   * view.
   */
  private PatrolActDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView approvalBackup,
      @NonNull TextView approvalPerson, @NonNull TextView approvalResult,
      @NonNull TextView approvalTime, @NonNull View divider, @NonNull FrameLayout flMain,
      @NonNull FrameLayout flProgress, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDot,
      @NonNull LinearLayout llEventLists, @NonNull LinearLayout llHandleDetail,
      @NonNull LinearLayout llHandleInfo, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRecyclerView, @NonNull LinearLayout llTaskDetail,
      @NonNull LinearLayout llTaskInfo, @NonNull TextView missDes, @NonNull CircleProgressBar pgOval,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull NoScrollRecyclerView recyclerview,
      @NonNull RelativeLayout rlApprovalBackup, @NonNull RelativeLayout rlApprovalPerson,
      @NonNull RelativeLayout rlApprovalResult, @NonNull RelativeLayout rlApprovalTime,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlMissDes, @NonNull RelativeLayout rlPatrolPeople,
      @NonNull RelativeLayout rlReceiveTime, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlTaskTimeEnd, @NonNull RelativeLayout top,
      @NonNull TextView tvApprovalBackup, @NonNull TextView tvApprovalPerson,
      @NonNull TextView tvApprovalResult, @NonNull TextView tvApprovalTime,
      @NonNull TextView tvConfirm, @NonNull TextView tvDepartment, @NonNull TextView tvDotNot,
      @NonNull TextView tvDotYes, @NonNull TextView tvEndTime, @NonNull TextView tvEventClose,
      @NonNull TextView tvException, @NonNull TextView tvHandleClose, @NonNull TextView tvK1,
      @NonNull TextView tvK11, @NonNull TextView tvK111, @NonNull TextView tvK12,
      @NonNull TextView tvK13, @NonNull TextView tvK14, @NonNull TextView tvK3,
      @NonNull TextView tvK4, @NonNull TextView tvK5, @NonNull TextView tvK6,
      @NonNull TextView tvK7, @NonNull TextView tvLineName, @NonNull TextView tvMissDes,
      @NonNull TextView tvOrder, @NonNull TextView tvOvalEvent, @NonNull TextView tvPatrolPeople,
      @NonNull TextView tvPatrolType, @NonNull TextView tvPerson, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvReset, @NonNull TextView tvRightText, @NonNull TextView tvRightText1,
      @NonNull TextView tvStartTime, @NonNull TextView tvTaskClose, @NonNull TextView tvTaskCode,
      @NonNull TextView tvTaskDescription, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskState, @NonNull TextView tvTaskTimeBegin,
      @NonNull TextView tvTaskTimeEnd, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View vDivider) {
    // Stores each argument as given, with no lookups or checks, so the @NonNull guarantees rest
    // entirely on bind.
    this.rootView = rootView;
    this.approvalBackup = approvalBackup;
    this.approvalPerson = approvalPerson;
    this.approvalResult = approvalResult;
    this.approvalTime = approvalTime;
    this.divider = divider;
    this.flMain = flMain;
    this.flProgress = flProgress;
    this.ivBack = ivBack;
    this.line = line;
    this.llBottom = llBottom;
    this.llDot = llDot;
    this.llEventLists = llEventLists;
    this.llHandleDetail = llHandleDetail;
    this.llHandleInfo = llHandleInfo;
    this.llMain = llMain;
    this.llRecyclerView = llRecyclerView;
    this.llTaskDetail = llTaskDetail;
    this.llTaskInfo = llTaskInfo;
    this.missDes = missDes;
    this.pgOval = pgOval;
    this.recyclerView = recyclerView;
    this.recyclerview = recyclerview;
    this.rlApprovalBackup = rlApprovalBackup;
    this.rlApprovalPerson = rlApprovalPerson;
    this.rlApprovalResult = rlApprovalResult;
    this.rlApprovalTime = rlApprovalTime;
    this.rlBack = rlBack;
    this.rlEndTime = rlEndTime;
    this.rlMissDes = rlMissDes;
    this.rlPatrolPeople = rlPatrolPeople;
    this.rlReceiveTime = rlReceiveTime;
    this.rlStartTime = rlStartTime;
    this.rlTaskTimeEnd = rlTaskTimeEnd;
    this.top = top;
    this.tvApprovalBackup = tvApprovalBackup;
    this.tvApprovalPerson = tvApprovalPerson;
    this.tvApprovalResult = tvApprovalResult;
    this.tvApprovalTime = tvApprovalTime;
    this.tvConfirm = tvConfirm;
    this.tvDepartment = tvDepartment;
    this.tvDotNot = tvDotNot;
    this.tvDotYes = tvDotYes;
    this.tvEndTime = tvEndTime;
    this.tvEventClose = tvEventClose;
    this.tvException = tvException;
    this.tvHandleClose = tvHandleClose;
    this.tvK1 = tvK1;
    this.tvK11 = tvK11;
    this.tvK111 = tvK111;
    this.tvK12 = tvK12;
    this.tvK13 = tvK13;
    this.tvK14 = tvK14;
    this.tvK3 = tvK3;
    this.tvK4 = tvK4;
    this.tvK5 = tvK5;
    this.tvK6 = tvK6;
    this.tvK7 = tvK7;
    this.tvLineName = tvLineName;
    this.tvMissDes = tvMissDes;
    this.tvOrder = tvOrder;
    this.tvOvalEvent = tvOvalEvent;
    this.tvPatrolPeople = tvPatrolPeople;
    this.tvPatrolType = tvPatrolType;
    this.tvPerson = tvPerson;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReset = tvReset;
    this.tvRightText = tvRightText;
    this.tvRightText1 = tvRightText1;
    this.tvStartTime = tvStartTime;
    this.tvTaskClose = tvTaskClose;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskName = tvTaskName;
    this.tvTaskState = tvTaskState;
    this.tvTaskTimeBegin = tvTaskTimeBegin;
    this.tvTaskTimeEnd = tvTaskTimeEnd;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, which Java allows as a
   * covariant override. It returns the stored rootView, the same object as flMain.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the root's XML layout attributes into LayoutParams, and the caller must place getRoot()
   * somewhere itself.
   */
  @NonNull
  public static PatrolActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater would return parent instead of
    // the layout's own root, and bind would then cast parent to FrameLayout and search the wrong
    // tree. parent is still passed so the root's XML layout attributes become LayoutParams suited
    // to it.
    View root = inflater.inflate(R.layout.patrol_act_detail, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // here after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. rootView must itself be a FrameLayout, or the cast that
   * fills flMain throws ClassCastException. Every id looked up below must exist among its
   * descendants.
   */
  @NonNull
  public static PatrolActDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // The labelled block lets each failed lookup jump with break straight to the error code after
    // it, while the success path returns from inside, so the code after the block runs only on
    // failure. The label missingId does not clash with the String variable of the same name
    // further down, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup and left holding the last id tried, which is the one that
      // failed whenever a break happens.
      id = R.id.approvalBackup;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id. Its generic result is cast to the declared type at this
      // assignment, so a view of the wrong class throws ClassCastException here instead of
      // reaching the error below.
      TextView approvalBackup = ViewBindings.findChildViewById(rootView, id);
      if (approvalBackup == null) {
        break missingId;
      }

      id = R.id.approvalPerson;
      TextView approvalPerson = ViewBindings.findChildViewById(rootView, id);
      if (approvalPerson == null) {
        break missingId;
      }

      id = R.id.approvalResult;
      TextView approvalResult = ViewBindings.findChildViewById(rootView, id);
      if (approvalResult == null) {
        break missingId;
      }

      id = R.id.approvalTime;
      TextView approvalTime = ViewBindings.findChildViewById(rootView, id);
      if (approvalTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, because findChildViewById searches
      // only below the root. No id is set and no null check runs here, so this cast is the only
      // step that can fail at this point.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.llEventLists;
      LinearLayout llEventLists = ViewBindings.findChildViewById(rootView, id);
      if (llEventLists == null) {
        break missingId;
      }

      id = R.id.llHandleDetail;
      LinearLayout llHandleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHandleDetail == null) {
        break missingId;
      }

      id = R.id.llHandleInfo;
      LinearLayout llHandleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHandleInfo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llRecyclerView;
      LinearLayout llRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_task_detail;
      LinearLayout llTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetail == null) {
        break missingId;
      }

      id = R.id.llTaskInfo;
      LinearLayout llTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskInfo == null) {
        break missingId;
      }

      id = R.id.missDes;
      TextView missDes = ViewBindings.findChildViewById(rootView, id);
      if (missDes == null) {
        break missingId;
      }

      id = R.id.pg_oval;
      CircleProgressBar pgOval = ViewBindings.findChildViewById(rootView, id);
      if (pgOval == null) {
        break missingId;
      }

      // The two case variants of this id are looked up separately. If the layout held only one of
      // them, bind would stop at the other one.
      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlApprovalBackup;
      RelativeLayout rlApprovalBackup = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovalBackup == null) {
        break missingId;
      }

      id = R.id.rlApprovalPerson;
      RelativeLayout rlApprovalPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovalPerson == null) {
        break missingId;
      }

      id = R.id.rlApprovalResult;
      RelativeLayout rlApprovalResult = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovalResult == null) {
        break missingId;
      }

      id = R.id.rlApprovalTime;
      RelativeLayout rlApprovalTime = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovalTime == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rlMissDes;
      RelativeLayout rlMissDes = ViewBindings.findChildViewById(rootView, id);
      if (rlMissDes == null) {
        break missingId;
      }

      id = R.id.rl_patrol_people;
      RelativeLayout rlPatrolPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlPatrolPeople == null) {
        break missingId;
      }

      id = R.id.rlReceiveTime;
      RelativeLayout rlReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiveTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_task_time_end;
      RelativeLayout rlTaskTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskTimeEnd == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvApprovalBackup;
      TextView tvApprovalBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalBackup == null) {
        break missingId;
      }

      id = R.id.tvApprovalPerson;
      TextView tvApprovalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalPerson == null) {
        break missingId;
      }

      id = R.id.tvApprovalResult;
      TextView tvApprovalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalResult == null) {
        break missingId;
      }

      id = R.id.tvApprovalTime;
      TextView tvApprovalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_dot_not;
      TextView tvDotNot = ViewBindings.findChildViewById(rootView, id);
      if (tvDotNot == null) {
        break missingId;
      }

      id = R.id.tv_dot_yes;
      TextView tvDotYes = ViewBindings.findChildViewById(rootView, id);
      if (tvDotYes == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEventClose;
      TextView tvEventClose = ViewBindings.findChildViewById(rootView, id);
      if (tvEventClose == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tvHandleClose;
      TextView tvHandleClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleClose == null) {
        break missingId;
      }

      id = R.id.tv_k1;
      TextView tvK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvK1 == null) {
        break missingId;
      }

      id = R.id.tv_k11;
      TextView tvK11 = ViewBindings.findChildViewById(rootView, id);
      if (tvK11 == null) {
        break missingId;
      }

      id = R.id.tv_k111;
      TextView tvK111 = ViewBindings.findChildViewById(rootView, id);
      if (tvK111 == null) {
        break missingId;
      }

      id = R.id.tv_k12;
      TextView tvK12 = ViewBindings.findChildViewById(rootView, id);
      if (tvK12 == null) {
        break missingId;
      }

      id = R.id.tv_k13;
      TextView tvK13 = ViewBindings.findChildViewById(rootView, id);
      if (tvK13 == null) {
        break missingId;
      }

      id = R.id.tv_k14;
      TextView tvK14 = ViewBindings.findChildViewById(rootView, id);
      if (tvK14 == null) {
        break missingId;
      }

      id = R.id.tv_k3;
      TextView tvK3 = ViewBindings.findChildViewById(rootView, id);
      if (tvK3 == null) {
        break missingId;
      }

      id = R.id.tv_k4;
      TextView tvK4 = ViewBindings.findChildViewById(rootView, id);
      if (tvK4 == null) {
        break missingId;
      }

      id = R.id.tv_k5;
      TextView tvK5 = ViewBindings.findChildViewById(rootView, id);
      if (tvK5 == null) {
        break missingId;
      }

      id = R.id.tv_k6;
      TextView tvK6 = ViewBindings.findChildViewById(rootView, id);
      if (tvK6 == null) {
        break missingId;
      }

      id = R.id.tv_k7;
      TextView tvK7 = ViewBindings.findChildViewById(rootView, id);
      if (tvK7 == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvMissDes;
      TextView tvMissDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMissDes == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOvalEvent;
      TextView tvOvalEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalEvent == null) {
        break missingId;
      }

      id = R.id.tvPatrolPeople;
      TextView tvPatrolPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolPeople == null) {
        break missingId;
      }

      id = R.id.tv_patrol_type;
      TextView tvPatrolType = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolType == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvRightText1;
      TextView tvRightText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText1 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTaskClose;
      TextView tvTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskClose == null) {
        break missingId;
      }

      id = R.id.tv_task_code;
      TextView tvTaskCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tv_task_description;
      TextView tvTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_state;
      TextView tvTaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskState == null) {
        break missingId;
      }

      id = R.id.tv_task_time_begin;
      TextView tvTaskTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_task_time_end;
      TextView tvTaskTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimeEnd == null) {
        break missingId;
      }

      // Checks run in a fixed order and stop at the first failure. If both tv_title and tv_value
      // are missing, only tv_title is reported, because the break at tv_title happens before
      // tv_value is searched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The last check. Getting past it means every lookup above returned a non-null view of the
      // declared type.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time for the rootView parameter; it is the same
      // object as flMain, which was cast earlier. The argument order here must line up with the
      // constructor's parameters one for one.
      return new PatrolActDetailBinding((FrameLayout) rootView, approvalBackup, approvalPerson,
          approvalResult, approvalTime, divider, flMain, flProgress, ivBack, line, llBottom, llDot,
          llEventLists, llHandleDetail, llHandleInfo, llMain, llRecyclerView, llTaskDetail,
          llTaskInfo, missDes, pgOval, recyclerView, recyclerview, rlApprovalBackup,
          rlApprovalPerson, rlApprovalResult, rlApprovalTime, rlBack, rlEndTime, rlMissDes,
          rlPatrolPeople, rlReceiveTime, rlStartTime, rlTaskTimeEnd, top, tvApprovalBackup,
          tvApprovalPerson, tvApprovalResult, tvApprovalTime, tvConfirm, tvDepartment, tvDotNot,
          tvDotYes, tvEndTime, tvEventClose, tvException, tvHandleClose, tvK1, tvK11, tvK111,
          tvK12, tvK13, tvK14, tvK3, tvK4, tvK5, tvK6, tvK7, tvLineName, tvMissDes, tvOrder,
          tvOvalEvent, tvPatrolPeople, tvPatrolType, tvPerson, tvReceiveTime, tvReset, tvRightText,
          tvRightText1, tvStartTime, tvTaskClose, tvTaskCode, tvTaskDescription, tvTaskName,
          tvTaskState, tvTaskTimeBegin, tvTaskTimeEnd, tvTitle, tvValue, vDivider);
    }
    // Reached only through a break, so id holds the id of the failing lookup. getResourceName
    // turns it into the package:type/entry form: a missing tv_title gives a name ending in
    // id/tv_title, which makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException, whichever view is absent. No partial binding is returned, so
    // callers get either all of the views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
