/*
 * Gives typed access to the fifteen views of one inflated expend-stores layout: two LinearLayouts,
 * a RelativeLayout and twelve TextViews, including tvValue1 to tvValue5. Inflation and binding
 * follow the same path as the other bindings. The inflate methods create the tree from
 * energyl_act_expend_stores, and bind finds every child by id before the private constructor
 * stores them in final fields. Many ids here, such as llTop, rlCancel and tvTotalValue, are also
 * used by ExpendDetailBinding. This works because each lookup searches only under the given root,
 * so the two layouts never see each other's views.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.energy.R;

public final class ExpendStoresBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopAn;

  @NonNull
  public final TextView tvTopMom;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private ExpendStoresBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCancel, @NonNull TextView tvHumidity,
      @NonNull TextView tvTemp, @NonNull TextView tvTitle, @NonNull TextView tvTopAn,
      @NonNull TextView tvTopMom, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull TextView tvValue4, @NonNull TextView tvValue5) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlCancel = rlCancel;
    this.tvHumidity = tvHumidity;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
    this.tvTopAn = tvTopAn;
    this.tvTopMom = tvTopMom;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpendStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpendStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energyl_act_expend_stores, parent, false);
    // Attachment happens here, not in inflate; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpendStoresBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The order of these fifteen lookups fixes which id is reported when more than one view is
    // missing.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_an;
      TextView tvTopAn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAn == null) {
        break missingId;
      }

      id = R.id.tv_top_mom;
      TextView tvTopMom = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMom == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // Last lookup: if tvValue5 alone is absent, all fourteen earlier views are found, the block
      // breaks with id equal to R.id.tvValue5, and the message ends with id/tvValue5.
      id = R.id.tvValue5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ExpendStoresBinding((LinearLayout) rootView, llBottom, llTop, rlCancel, tvHumidity,
          tvTemp, tvTitle, tvTopAn, tvTopMom, tvTotal, tvTotalValue, tvValue1, tvValue2, tvValue3,
          tvValue4, tvValue5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException with the resource name appended to the fixed
    // prefix, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
