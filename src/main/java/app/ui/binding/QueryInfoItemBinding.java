/*
 * Gives typed references to the views of the item_query_info layout, where the root FrameLayout
 * itself also serves as the flInfo field. inflate builds the tree and passes it to bind. bind
 * casts the root, then checks nine children in a fixed order, stopping at the first absent id. If
 * all are found it builds the holder; otherwise it reports the missing id's resource name through
 * a NullPointerException.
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

public final class QueryInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llDeviceCode;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Declared as LinearLayout, so the view with id tvRepair in the layout must be a LinearLayout
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout tvRepair;

  @NonNull
  public final TextView tvStatus;

  private QueryInfoItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView ivDevice, @NonNull LinearLayout llDeviceCode,
      @NonNull TextView placeName, @NonNull RelativeLayout rlDevice,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceName, @NonNull TextView tvName,
      @NonNull TextView tvPlaceName, @NonNull LinearLayout tvRepair, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.ivDevice = ivDevice;
    this.llDeviceCode = llDeviceCode;
    this.placeName = placeName;
    this.rlDevice = rlDevice;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceName = tvDeviceName;
    this.tvName = tvName;
    this.tvPlaceName = tvPlaceName;
    this.tvRepair = tvRepair;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, whatever attachToParent is. A supplied parent only decides the
    // layout parameters of the new root.
    View root = inflater.inflate(R.layout.item_query_info, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so a break reports exactly the id
    // whose view was absent.
    missingId: {
      // The root is taken as flInfo directly instead of being searched for, because
      // findChildViewById looks only below the root. The cast runs before any lookup and outside
      // the break path, so a non-FrameLayout root raises ClassCastException, not the missing-view
      // exception.
      FrameLayout flInfo = (FrameLayout) rootView;

      id = R.id.ivDevice;
      // Returns null when no descendant has this id. A view found with the wrong class fails the
      // implicit cast with ClassCastException.
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.llDeviceCode;
      LinearLayout llDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCode == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.rlDevice;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceCode;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRepair;
      LinearLayout tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all nine children were present with the
      // declared types.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the public flInfo
      // field. Both refer to the same FrameLayout.
      return new QueryInfoItemBinding((FrameLayout) rootView, flInfo, ivDevice, llDeviceCode,
          placeName, rlDevice, tvDeviceCode, tvDeviceName, tvName, tvPlaceName, tvRepair, tvStatus);
    }
    // Only reached by a break. getResourceName maps the stored numeric id back to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
