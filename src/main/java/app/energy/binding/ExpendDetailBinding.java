/*
 * Gives typed access to the ten views of one inflated expend-detail layout: a LinearLayout, a
 * NoScrollRecyclerView, a RelativeLayout and seven TextViews. The inflate methods build the tree
 * from energyl_act_expend_detail and pass its root to bind. bind resolves each child by id and
 * calls the private constructor only once all of them are found. The fields are final, so the
 * binding stays tied to the one tree it was bound to.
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

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.energy.R;

public final class ExpendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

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

  /**
   * Stores the views that bind resolved; because it is private, no binding can exist with a view
   * missing.
   */
  private ExpendDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvHumidity, @NonNull TextView tvTemp, @NonNull TextView tvTitle,
      @NonNull TextView tvTopAn, @NonNull TextView tvTopMom, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.rlCancel = rlCancel;
    this.tvHumidity = tvHumidity;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
    this.tvTopAn = tvTopAn;
    this.tvTopMom = tvTopMom;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, parent must be non-null or
    // the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.energyl_act_expend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpendDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Lookups run top to bottom; a null result breaks out of the block with id still set to the
    // view being sought, and the code after the block reports that id.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // This id uses underscores while its neighbours use camelCase; the string must match the
      // layout's id exactly, or the lookup returns null and bind fails here.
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ExpendDetailBinding((LinearLayout) rootView, llTop, recyclerview, rlCancel,
          tvHumidity, tvTemp, tvTitle, tvTopAn, tvTopMom, tvTotal, tvTotalValue);
    }
    // For example, if tvTitle is absent, id still holds R.id.tvTitle and the message ends with
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
