/*
 * Binds the parts_act_manager_list layout, whose root is a FrameLayout, to typed fields. These
 * include a ClearEditText, a SelectPop, a RecyclerView, a SmartRefreshLayout and a nested
 * TopBarBinding. Both inflate overloads funnel into bind, which finds nine children by ID and
 * wraps the title_bar view in a TopBarBinding. It constructs the binding only when all are
 * present. The first absent ID stops the lookups and is reported through a NullPointerException,
 * while a view missing inside the top bar is reported by TopBarBinding.bind instead.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.partsmodule.R;

public final class ManagerListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and bind casts rootView to it only when constructing the binding.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout search;

  /**
   * This is the nested binding over the title_bar view, whose iv_back, iv_filter, iv_search,
   * rl_back and tv_title children are checked by TopBarBinding.bind.
   */
  @NonNull
  public final TopBarBinding titleBar;

  @NonNull
  public final TextView tvSearch;

  private ManagerListBinding(@NonNull FrameLayout root, @NonNull ClearEditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull SelectPop popFilter,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout search,
      @NonNull TopBarBinding titleBar, @NonNull TextView tvSearch) {
    this.root = root;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.popFilter = popFilter;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.search = search;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The resource names here mix camelCase (etSearch, refreshLayout, tvSearch) with snake_case.
      // Each constant must match the layout ID exactly, or the lookup returns null and bind
      // throws.
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.pop_filter;
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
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

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TopBarBinding.bind looks up its own five children and then casts this view to
      // RelativeLayout. A title_bar missing a child or of another type fails there, with a
      // NullPointerException naming that child or a ClassCastException.
      TopBarBinding binding_titleBar = TopBarBinding.bind(titleBar);

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ManagerListBinding((FrameLayout) rootView, etSearch, flSearch, popFilter,
          recycleview, refreshLayout, rlSearch, search, binding_titleBar, tvSearch);
    }
    // Only the first missing ID is reported. For example, if pop_filter is absent, recycleview and
    // every later ID are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
