/*
 * Binds an index list screen whose root is a RelativeLayout. It holds a character index strip, a
 * list, an index label and a no-data group with its text. inflate creates the tree from
 * R.layout.index_list and calls bind. bind walks the five ids in a fixed order and builds the
 * object only when all are present. Unlike the title-bar screens nearby, this layout nests no
 * other binding, so every field is a plain view.
 */
package app.ui.binding2;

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

import com.uf.commonlibrary.widget.CharIndexView;

import app.R;

/**
 * Each public field is final and non-null once bind returns. Code can use them directly without
 * checks.
 */
public final class IndexListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CharIndexView charIndexView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNoData;

  private IndexListBinding(@NonNull RelativeLayout rootView,
      @NonNull CharIndexView charIndexView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recycleview, @NonNull TextView tvIndex, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.charIndexView = charIndexView;
    this.llNoData = llNoData;
    this.recycleview = recycleview;
    this.tvIndex = tvIndex;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static IndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, and only when asked. A null parent is
    // accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.char_index_view;
      // findChildViewById returns whatever type the variable asks for. A view of another class
      // under this id fails with ClassCastException at this assignment rather than reaching the
      // missingId path.
      CharIndexView charIndexView = ViewBindings.findChildViewById(rootView, id);
      if (charIndexView == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type is rejected by this cast only after all
      // five children are found.
      return new IndexListBinding((RelativeLayout) rootView, charIndexView, llNoData, recycleview,
          tvIndex, tvNoData);
    }
    // Example: with ll_no_data missing and everything else present, the second check breaks, the
    // last three lookups never run, and the message names ll_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
