/*
 * Binds the repair_act_search layout, whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout, further layouts and TextViews, and two included bars. bind, reached directly
 * or through either inflate method, looks up eight ids in order. For search_bar and title_bar it
 * passes the found view to IncludeSearchInputBinding.bind and TitleBarBinding.bind, so those
 * checks run in the middle of this one. The object is built only after every step succeeds, and it
 * then holds fixed references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

public final class RepairActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Looked up independently of recycleview, so binding succeeds wherever both ids sit below the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The search_bar include is bound with IncludeSearchInputBinding, not SearchBarBinding, so the
   * included layout must carry et_search, search and tv_cancel.
   */
  @NonNull
  public final IncludeSearchInputBinding searchBar;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomPlace;

  private RepairActSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull IncludeSearchInputBinding searchBar,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvCustomPlace) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCustomPlace = tvCustomPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the repair_act_search root
    // that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.repair_act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of repair_act_search, or the cast at the end throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static RepairActSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Any exception from the nested bind, such as its own NullPointerException for an absent
      // tv_cancel, propagates straight out of this method. The break path below handles only ids
      // looked up in this class.
      IncludeSearchInputBinding binding_searchBar = IncludeSearchInputBinding.bind(searchBar);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs on the include root found above, and its checks complete before
      // tv_confirm and tv_custom_place are looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_custom_place;
      TextView tvCustomPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPlace == null) {
        break missingId;
      }

      // tvConfirm and tvCustomPlace are both TextViews, so their order must follow the
      // constructor's parameters exactly, or the fields would point at the wrong views.
      return new RepairActSearchBinding((LinearLayout) rootView, llNoData, recycleview,
          refreshLayout, rlBottom, binding_searchBar, binding_titleBar, tvConfirm, tvCustomPlace);
    }
    // Example: with search_bar and title_bar present but tv_confirm absent, id holds
    // R.id.tv_confirm here and the message ends with id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
