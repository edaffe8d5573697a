/*
 * Holds typed references to the root and twelve child views of the event list layout. Both inflate
 * overloads build the layout and pass its root to bind, and bind also accepts an already inflated
 * tree. Lookups run in a fixed sequence, and the first id that finds no view ends it with a
 * NullPointerException carrying that id's resource name. The private constructor runs only once
 * all twelve are found, so every public field is non-null after creation.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.event.R;

public final class EventListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind with views that were all found, in the same order as the lookups.
   */
  private EventListBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llDepartment,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCategory, @NonNull TextView tvDepartment, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llCategory = llCategory;
    this.llDepartment = llDepartment;
    this.llFilter = llFilter;
    this.llTime = llTime;
    this.llType = llType;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvCategory = tvCategory;
    this.tvDepartment = tvDepartment;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: with no parent, the root's own layout attributes get no
    // parent LayoutParams and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself, which is what bind
    // needs; attachment to parent, if asked for, happens next via addView.
    View root = inflater.inflate(R.layout.event_frg_list, parent, false);
    // With attachToParent true a null parent fails at addView, so callers passing true must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListBinding2 bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block lands on the error path and skips the return; id then names
    // the first view that was not found.
    missingId: {
      id = R.id.ivFilter;
      // The result type follows from the variable, so a view under this id that is not an
      // ImageView throws ClassCastException rather than breaking out.
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llDepartment;
      LinearLayout llDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is found by searching the root's children, so it must sit below the
      // root rather than be the root itself.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new EventListBinding2((LinearLayout) rootView, ivFilter, llCategory, llDepartment,
          llFilter, llTime, llType, recycleview, refreshLayout, tvCategory, tvDepartment, tvTime,
          tvType);
    }
    // Example: if only the tvType view is absent, the message ends with the resource name whose
    // entry is tvType, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
