/*
 * Binds device_item_detail_edit_area, a row with a key TextView, a tvMust TextView and an EditText
 * for the value. inflate and bind both yield the holder, and bind throws if any of the three views
 * is absent.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.uf.device.R;

/** View binding of device_item_detail_edit_area. */
public final class DeviceItemDetailEditAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMust;

  /**
   * Stores the views found by bind; no checks happen here.
   */
  private DeviceItemDetailEditAreaBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue, @NonNull TextView tvKey, @NonNull TextView tvMust) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvKey = tvKey;
    this.tvMust = tvMust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemDetailEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the row is added to parent, which then must not be null. The returned
   * binding is the same either way.
   */
  @NonNull
  public static DeviceItemDetailEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_detail_edit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemDetailEditAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_value, tv_key, tv_must; the first missing one ends the block with id naming
    // it.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout.
      return new DeviceItemDetailEditAreaBinding((LinearLayout) rootView, etValue, tvKey, tvMust);
    }
    // Reached only after a break; resolves the last tried id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
