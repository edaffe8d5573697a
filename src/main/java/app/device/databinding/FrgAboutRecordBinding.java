/*
 * Binds the device_frg_about_record layout: a LinearLayout root containing a RecyclerView, a
 * SmartRefreshLayout and two text views. inflate creates the tree, optionally adds it to a parent,
 * and defers to bind. bind resolves the four children by id in order and either returns a fully
 * populated instance or throws, naming the first missing id. getRoot returns the root captured at
 * bind time.
 */
package app.device.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.device.R;

public final class FrgAboutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSelectTime;

  private FrgAboutRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvRecord, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRecord = tvRecord;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAboutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAboutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView instead of the inflater, so the returned root is always
    // the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.device_frg_about_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAboutRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout must declare SmartRefreshLayout or a subclass under this id, or the assignment
      // from the generic lookup throws ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all four required views exist.
      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      return new FrgAboutRecordBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvRecord, tvSelectTime);
    }
    // For example, a layout lacking only tv_select_time passes three checks, then breaks with id
    // equal to R.id.tv_select_time, and that name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
