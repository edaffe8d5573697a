/*
 * Holds typed references to the views of the QR pass screen: the included title bar, an image, a
 * title, four value texts and a bottom row. inflate builds the layout and passes its root to bind,
 * which finds each child by id in field order and wraps the title bar in its own
 * HeaderTopViewBinding. bind returns the full binding or throws, naming the first id not found.
 */
package app.databinding;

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
import app.ui.binding.HeaderTopViewBinding;
import com.uf.gothrough.R;

/**
 * The views of qr_pass_activity that its screen reads.
 */
public final class QrPassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header layout rather than a single view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final LinearLayout llBottom;

  private QrPassActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull ImageView iv, @NonNull TextView tvTitle, @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root takes no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root; when
    // attaching is asked for, it is done by hand afterwards.
    View root = inflater.inflate(R.layout.qr_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrPassActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.title_bar;
      // The include is found as a plain View first, so a missing include is reported under
      // title_bar.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // HeaderTopViewBinding resolves the header's children itself, starting from the view found
      // here rather than from this root.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new QrPassActivityBinding((LinearLayout) rootView, titleBar, iv, tvTitle, tvValue1, tvValue2, tvValue3, tvValue4, llBottom);
    }
    // getResourceName gives the full resource name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
