/*
 * Binds the file_picker layout: a LinearLayout root holding a TopTabView, a back TextView, a
 * RecyclerView and a LinearLayout llNoData. inflate creates the tree and passes its root to bind,
 * which looks up the four children by id in that order. The first one not found makes bind throw
 * with its resource name, so a returned binding has every field non-null.
 */
package app.ui.binding;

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
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.TopTabView;

/**
 * View binding of file_picker.xml.
 */
public final class FilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTabView topView;

  @NonNull
  public final TextView tvFileBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout llNoData;

  private FilePickerBinding(@NonNull LinearLayout rootView, @NonNull TopTabView topView, @NonNull TextView tvFileBack, @NonNull RecyclerView recyclerview, @NonNull LinearLayout llNoData) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvFileBack = tvFileBack;
    this.recyclerview = recyclerview;
    this.llNoData = llNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is the explicit addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block; since id is set before every lookup, it holds the
    // failing one after the break.
    missingId: {
      id = R.id.top_view;
      TopTabView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_file_back;
      TextView tvFileBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFileBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // Both the root cast and each typed lookup can throw ClassCastException if the layout's view
      // types differ from these fields.
      return new FilePickerBinding((LinearLayout) rootView, topView, tvFileBack, recyclerview, llNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
