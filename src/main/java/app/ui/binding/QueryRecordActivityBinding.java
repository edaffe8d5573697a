/*
 * Gives typed references to every view of the act_query_record layout: an app bar with a
 * collapsing toolbar, label and value text views, a refresh layout wrapping a RecyclerView, an
 * empty-state block, and a title bar held as its own TitleBarBinding. inflate builds the tree and
 * hands its root to bind. bind looks up twenty-four children in a fixed order, wraps the title bar
 * in a nested binding, and either constructs the holder or throws with the resource name of the
 * first id it could not find. Instances can only be created through bind, so every field is
 * non-null once one exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

public final class QueryRecordActivityBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root returned by getRoot. It is the view a caller would display or
   * add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView checkObject;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView devicePlace;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView patrolLine;

  @NonNull
  public final TextView patrolPoint;

  @NonNull
  public final TextView planDes;

  @NonNull
  public final TextView planFreq;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A SmartRefreshLayout view class from an external library. bind only finds it by id and stores
   * it here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCheckObject;

  @NonNull
  public final RelativeLayout rlDevicePlace;

  /**
   * Nested binding for the title bar, built from the view with id title_bar, so the title bar's
   * inner views are reached through this field.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCheckObject;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDevicePlace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPatrolLine;

  @NonNull
  public final TextView tvPatrolPoint;

  @NonNull
  public final TextView tvPlanDes;

  @NonNull
  public final TextView tvPlanFreq;

  /**
   * Private and only called from bind, with arguments in the same order as the fields. Adding a
   * view to the layout means extending the fields, this list, the assignments and the bind call
   * together.
   */
  private QueryRecordActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView checkObject, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView department, @NonNull TextView devicePlace, @NonNull LinearLayout llNoData,
      @NonNull TextView patrolLine, @NonNull TextView patrolPoint, @NonNull TextView planDes,
      @NonNull TextView planFreq, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCheckObject,
      @NonNull RelativeLayout rlDevicePlace, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCheckObject, @NonNull TextView tvDepartment,
      @NonNull TextView tvDevicePlace, @NonNull TextView tvName, @NonNull TextView tvNoData,
      @NonNull TextView tvPatrolLine, @NonNull TextView tvPatrolPoint, @NonNull TextView tvPlanDes,
      @NonNull TextView tvPlanFreq) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkObject = checkObject;
    this.collapsing = collapsing;
    this.department = department;
    this.devicePlace = devicePlace;
    this.llNoData = llNoData;
    this.patrolLine = patrolLine;
    this.patrolPoint = patrolPoint;
    this.planDes = planDes;
    this.planFreq = planFreq;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlCheckObject = rlCheckObject;
    this.rlDevicePlace = rlDevicePlace;
    this.titleBar = titleBar;
    this.tvCheckObject = tvCheckObject;
    this.tvDepartment = tvDepartment;
    this.tvDevicePlace = tvDevicePlace;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPatrolLine = tvPatrolLine;
    this.tvPatrolPoint = tvPatrolPoint;
    this.tvPlanDes = tvPlanDes;
    this.tvPlanFreq = tvPlanFreq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment. The caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A given parent only supplies
    // layout parameters, so bind always works on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.act_query_record, parent, false);
    // Manual attachment requires a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twenty-four lookups and read after the block, so after a
    // break it names the missing view. Lookups stop at the first miss, and later ids are not
    // checked.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root. The assignment casts to AppBarLayout, so a view
      // with this id of another class throws ClassCastException rather than breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.checkObject;
      TextView checkObject = ViewBindings.findChildViewById(rootView, id);
      if (checkObject == null) {
        break missingId;
      }

      id = R.id.collapsing;
      // Like each lookup here, this returns null only when no descendant carries the id. That null
      // is what triggers the break.
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.devicePlace;
      TextView devicePlace = ViewBindings.findChildViewById(rootView, id);
      if (devicePlace == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.patrolLine;
      TextView patrolLine = ViewBindings.findChildViewById(rootView, id);
      if (patrolLine == null) {
        break missingId;
      }

      id = R.id.patrolPoint;
      TextView patrolPoint = ViewBindings.findChildViewById(rootView, id);
      if (patrolPoint == null) {
        break missingId;
      }

      id = R.id.planDes;
      TextView planDes = ViewBindings.findChildViewById(rootView, id);
      if (planDes == null) {
        break missingId;
      }

      id = R.id.planFreq;
      TextView planFreq = ViewBindings.findChildViewById(rootView, id);
      if (planFreq == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCheckObject;
      RelativeLayout rlCheckObject = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckObject == null) {
        break missingId;
      }

      id = R.id.rlDevicePlace;
      RelativeLayout rlDevicePlace = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicePlace == null) {
        break missingId;
      }

      // Taken as a plain View so that only its presence is checked before it is wrapped.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called before the remaining nine text views are looked up. If this call throws, those
      // lookups never happen.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvCheckObject;
      TextView tvCheckObject = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckObject == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDevicePlace;
      TextView tvDevicePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePlace == null) {
        break missingId;
      }

      // The tvName id is looked up after all earlier entries, so a layout missing several views
      // reports only the first of them in this order.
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

      id = R.id.tvPatrolLine;
      TextView tvPatrolLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolLine == null) {
        break missingId;
      }

      id = R.id.tvPatrolPoint;
      TextView tvPatrolPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolPoint == null) {
        break missingId;
      }

      id = R.id.tvPlanDes;
      TextView tvPlanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDes == null) {
        break missingId;
      }

      // Final lookup. Reaching the return means every child was found with its declared type.
      id = R.id.tvPlanFreq;
      TextView tvPlanFreq = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFreq == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a root of another
      // class fails with ClassCastException, not the missing-view exception.
      return new QueryRecordActivityBinding((LinearLayout) rootView, appBar, checkObject,
          collapsing, department, devicePlace, llNoData, patrolLine, patrolPoint, planDes,
          planFreq, recyclerview, refreshLayout, rlCheckObject, rlDevicePlace, binding_titleBar,
          tvCheckObject, tvDepartment, tvDevicePlace, tvName, tvNoData, tvPatrolLine, tvPatrolPoint,
          tvPlanDes, tvPlanFreq);
    }
    // Reached only via a break. It converts the numeric id left by the failed step into its
    // resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
