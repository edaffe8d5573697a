/*
 * Binds the choose_repairer_search layout: a top LinearLayout, a back RelativeLayout, a search
 * EditText and a TextView, then a SmartRefreshLayout, a RecyclerView and a confirm TextView, all
 * under a LinearLayout root. inflate builds the tree and passes the root to bind, which resolves
 * the seven children by id in field order. Any missing child aborts the whole binding with an
 * exception naming it, so every public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

/**
 * View binding of choose_repairer_search.xml.
 */
public final class ChooseRepairerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Takes the root plus the seven views in the same order bind finds them; only bind calls it.
   */
  private ChooseRepairerSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBack, @NonNull EditText etSearch, @NonNull TextView tvSelect, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlBack = rlBack;
    this.etSearch = etSearch;
    this.tvSelect = tvSelect;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRepairerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRepairerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout root is inflated without attaching, then added explicitly when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_repairer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRepairerSearchBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit: each null result breaks out of this block, leaving id at the
    // failing lookup, so later ids are never tried.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be one; a different root type throws
      // ClassCastException here rather than at first use.
      return new ChooseRepairerSearchBinding((LinearLayout) rootView, llTop, rlBack, etSearch, tvSelect, refreshLayout, recyclerview, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName rather than the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
