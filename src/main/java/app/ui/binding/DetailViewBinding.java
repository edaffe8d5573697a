/*
 * Binds the detail_view layout: a LinearLayout root with an inner LinearLayout, a RecyclerView, a
 * RelativeLayout rlAdd and a TextView tvAddButton. Both inflate overloads route through bind,
 * which finds the four children by id in that order and throws, naming the first missing one,
 * rather than returning a binding with gaps.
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

import com.uf.commonlibrary.R;

/**
 * Binds R.layout.detail_view.
 */
public final class DetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvAddButton;

  private DetailViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlAdd, @NonNull TextView tvAddButton) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.rlAdd = rlAdd;
    this.tvAddButton = tvAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so the root is always what bind receives; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailViewBinding bind(@NonNull View rootView) {
    // id is declared before the block so the throw below can read whichever value the last lookup
    // set.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The rlAdd and tvAddButton ids are camel case, unlike ll_main and recyclerview; these
      // lookup keys must match the layout's id names exactly.
      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tvAddButton;
      TextView tvAddButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddButton == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if the layout's root is a
      // different type.
      return new DetailViewBinding((LinearLayout) rootView, llMain, recyclerview, rlAdd, tvAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
