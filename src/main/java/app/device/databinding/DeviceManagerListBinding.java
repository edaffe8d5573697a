/*
 * Binds device_manager_list, which holds an add TextView and a ViewPager. bind fetches both by id
 * and throws, naming the first absent one. inflate routes through bind, so both entry points check
 * the same way.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.uf.device.R;

/** View binding of device_manager_list. */
public final class DeviceManagerListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  /**
   * The ViewPager is bound as it is found; no adapter is set here.
   */
  @NonNull
  public final ViewPager vpContent;

  private DeviceManagerListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the root itself rather than parent.
    View root = inflater.inflate(R.layout.device_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerListBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, leaving id on that view.
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new DeviceManagerListBinding((LinearLayout) rootView, tvAdd, vpContent);
    }
    // Builds the message from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
