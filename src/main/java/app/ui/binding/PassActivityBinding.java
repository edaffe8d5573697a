/*
 * Binds the pass_activity layout, a LinearLayout root containing an included title bar, two
 * LinearLayouts, two ImageViews and five TextViews. inflate builds the tree, and bind resolves the
 * title bar first, wrapping it with HeaderTopViewBinding.bind. It then looks up the remaining nine
 * views in a fixed order. Any missing view, including one inside the title bar, stops binding with
 * a NullPointerException that names its ID. All references are final once the private constructor
 * runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.commonlibrary.R;

/**
 * View binding of pass_activity.xml.
 */
public final class PassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested header binding; its child views are checked when bind calls HeaderTopViewBinding.bind.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Takes eleven references in the same order they are resolved in bind; only bind calls it.
   */
  private PassActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull LinearLayout llTop, @NonNull ImageView ivHead, @NonNull ImageView ivStatus, @NonNull TextView tvValue, @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull LinearLayout llNoData) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.llNoData = llNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout parameters only. It is attached explicitly below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past this block with id naming the view just missed; reaching the return
    // means all ten lookups at this level succeeded.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called before ll_top is looked up, so a header problem is reported ahead of any other, and
      // the title bar view must be a RelativeLayout for the header's cast. For example, if the
      // header lacks iv_search, the exception names iv_search even though this layout's own views
      // were never checked.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // tv_value through tv_value4 are five separate IDs checked one by one. If tv_value2 is
      // missing, tv_value and tv_value1 were found, and tv_value3, tv_value4 and ll_no_data are
      // never searched.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new PassActivityBinding((LinearLayout) rootView, binding_titleBar, llTop, ivHead, ivStatus, tvValue, tvValue1, tvValue2, tvValue3, tvValue4, llNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
