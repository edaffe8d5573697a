/*
 * Binds the views of a RelativeLayout-rooted screen holding a clearable search field, a
 * RecyclerView inside a SmartRefreshLayout, a cancel label and an included header. inflate creates
 * the tree and passes its root to bind, which finds each required id in a fixed order and throws
 * on the first one absent. Every field is final, non-null and set once by the private constructor.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout search;

  /**
   * Bound as a nested HeaderTopViewBinding rather than stored as a View, so the header's children
   * are reached through it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCancel;

  private SearchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout search, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.search = search;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the layout root is returned; attaching happens below only when
   * asked, and then parent must be non-null.
   */
  @NonNull
  @CheckResult
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopmanagner_act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all ids below; the cast runs only after every lookup
   * passes.
   */
  @NonNull
  @CheckResult
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id holds the most recent lookup's id, so after a break it names the first missing view; if
    // refreshLayout is absent, id is R.id.refreshLayout and the later ids go unchecked.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // This lookup uses R.id.rlSearch, so the layout must carry that id for the search row.
      id = R.id.rlSearch;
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
      // Looked up as a plain View because it is passed to HeaderTopViewBinding.bind rather than
      // kept directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Header binding runs before tvCancel is checked, so anything it throws comes ahead of a
      // missing tvCancel error.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new SearchActivityBinding((RelativeLayout) rootView, etSearch, recycleview,
          refreshLayout, rlSearch, search, binding_titleBar, tvCancel);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
