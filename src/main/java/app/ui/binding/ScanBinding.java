/*
 * Keeps typed references to the children of the scan layout. Either inflate method builds the view
 * tree and passes its root to bind. bind resolves each required child once, wraps the included
 * title bar in its own binding, and throws if any child is absent. The result never changes
 * afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.commonlibrary.R;

/**
 * View binding of scan.xml.
 */
public final class ScanBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout there, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout rim;

  /**
   * A nested binding, not a raw view: its own children were resolved while this binding was built.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTagTrouble;

  private ScanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout rim, @NonNull HeaderTopViewBinding titleBar, @NonNull ImageView ivLight, @NonNull LinearLayout llBottom, @NonNull TextView tvTagTrouble) {
    this.rootView = rootView;
    this.rim = rim;
    this.titleBar = titleBar;
    this.ivLight = ivLight;
    this.llBottom = llBottom;
    this.tvTagTrouble = tvTagTrouble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent afterwards, so parent still shapes the
   * layout params. If attachToParent is true and parent is null, addView throws.
   */
  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the first child not found; the children
    // after it go unchecked.
    int id;
    missingId: {
      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // May throw for a child missing inside the included layout, before iv_light is searched.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_tag_trouble;
      TextView tvTagTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTrouble == null) {
        break missingId;
      }

      return new ScanBinding((RelativeLayout) rootView, rim, binding_titleBar, ivLight, llBottom, tvTagTrouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
