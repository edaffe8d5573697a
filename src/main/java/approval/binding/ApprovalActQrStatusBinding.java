/*
 * Gives typed access to the approval_act_qr_status layout: two text views, a SmartRefreshLayout
 * and a RecyclerView under a LinearLayout root. inflate builds the view tree and hands it to bind,
 * which resolves the four children in a fixed order. bind either returns a fully populated binding
 * or throws, naming the first id it could not find.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.approval.R;

/**
 * Binds R.layout.approval_act_qr_status.
 */
public final class ApprovalActQrStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private ApprovalActQrStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCancel, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast at construction.
    return rootView;
  }

  @NonNull
  public static ApprovalActQrStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, so its layout_
    // attributes from the XML are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalActQrStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.approval_act_qr_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalActQrStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvTitle, tvCancel, refreshLayout, recyclerview; when several are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ApprovalActQrStatusBinding((LinearLayout) rootView, tvTitle, tvCancel, refreshLayout, recyclerview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
