/*
 * Wraps the uf_item_statistic_top layout, whose root is a single TextView that serves as both the
 * root and the tvTime field, so bind needs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uf.commonlibrary.R;

public final class StatisticTopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private StatisticTopItemBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uf_item_statistic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticTopItemBinding bind(@NonNull View rootView) {
    // The only check that can throw besides the cast below. A null root is reported as
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the time view, so this field and rootView refer to the same object. A
    // root that is not a TextView throws ClassCastException here.
    TextView tvTime = (TextView) rootView;

    // Passes the same TextView twice, once for getRoot and once as the public tvTime field.
    return new StatisticTopItemBinding((TextView) rootView, tvTime);
  }
}
