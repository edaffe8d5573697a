/*
 * Binds the parts_frg_parts_detail layout, whose root is a LinearLayout, and exposes its header
 * row, two RecyclerViews and two text labels as fields. inflate builds the tree and defers to
 * bind, which checks all five children by id before the private constructor runs, so every field
 * is non-null once an instance exists.
 */
package parts.binding;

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

import com.uf.partsmodule.R;

public final class PartsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvBaseMsg;

  @NonNull
  public final TextView tvRepertoryMsg;

  private PartsDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvBaseMsg,
      @NonNull TextView tvRepertoryMsg) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvBaseMsg = tvBaseMsg;
    this.tvRepertoryMsg = tvRepertoryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout root; the parent, if present, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.parts_frg_parts_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If rv_left and tv_base_msg are both absent, the checks stop at rv_left, so the error names
      // only that id.
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_base_msg;
      TextView tvBaseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMsg == null) {
        break missingId;
      }

      id = R.id.tv_repertory_msg;
      TextView tvRepertoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRepertoryMsg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new PartsDetailBinding((LinearLayout) rootView, llHead, rvLeft, rvRight, tvBaseMsg,
          tvRepertoryMsg);
    }
    // id still holds the failing lookup's value, since it is set right before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
