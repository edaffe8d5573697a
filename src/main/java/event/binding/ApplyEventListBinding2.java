/*
 * Holds typed references to the views of the event_frg_apply_list layout: a back button area, a
 * search row with an edit field, three filter groups each with a label, a filter icon, a
 * pull-to-refresh wrapper with a list, and a bottom container. inflate builds the layout and
 * passes it to bind. bind looks up each required id under the root, and either returns the filled
 * holder or throws for the first id it cannot find.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.event.R;

/**
 * Binds R.layout.event_frg_apply_list.
 */
public final class ApplyEventListBinding2 implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the view that all the other fields sit
   * beneath.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final LinearLayout llBottomOutBg;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ApplyEventListBinding2(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnLeft, @NonNull LinearLayout search, @NonNull EditText etSearch, @NonNull LinearLayout llFilter, @NonNull LinearLayout llType, @NonNull TextView tvType, @NonNull LinearLayout llCategory, @NonNull TextView tvCategory, @NonNull LinearLayout llTime, @NonNull TextView tvTime, @NonNull ImageView ivFilter, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview, @NonNull LinearLayout llBottomOutBg) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.search = search;
    this.etSearch = etSearch;
    this.llFilter = llFilter;
    this.llType = llType;
    this.tvType = tvType;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.ivFilter = ivFilter;
    this.refreshLayout = refreshLayout;
    this.recycleview = recycleview;
    this.llBottomOutBg = llBottomOutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout attributes of the root in the layout file are not
   * resolved against any container.
   */
  @NonNull
  public static ApplyEventListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyEventListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent supplies layout parameters; the add
    // happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.event_frg_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyEventListBinding2 bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null; reaching the return means all fourteen views
    // were found.
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches the views beneath rootView, not rootView itself. A view of
      // another type under this id fails with ClassCastException at this assignment rather than
      // giving null.
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      // The root itself is cast, so the top element of the layout must be a LinearLayout or this
      // throws ClassCastException.
      return new ApplyEventListBinding2((LinearLayout) rootView, btnLeft, search, etSearch, llFilter, llType, tvType, llCategory, tvCategory, llTime, tvTime, ivFilter, refreshLayout, recycleview, llBottomOutBg);
    }
    // Turns the last id looked up into its resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException naming it, e.g. ending in :id/etSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
