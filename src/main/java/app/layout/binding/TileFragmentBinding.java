/*
 * Binds the views of a RelativeLayout-rooted layout that holds a clearable search field, a
 * RecyclerView inside a SmartRefreshLayout, a search row and a cancel label, with no header.
 * inflate builds the tree and passes the root to bind, which checks each required id in turn and
 * throws on the first one missing, so a returned binding has all six view fields set. The fields
 * are final and assigned once.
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

public final class TileFragmentBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvCancel;

  private TileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout search, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.search = search;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static TileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout root unattached; the root is added to parent below only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  @CheckResult
  public static TileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopmanagner_frg_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout containing each id below; it is cast only after all six
   * lookups succeed.
   */
  @NonNull
  @CheckResult
  public static TileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view; with
    // search missing, id is R.id.search and tvCancel is never searched.
    missingId: {
      id = R.id.et_search;
      // A view found under this id but of another class fails here with ClassCastException, not
      // with the missing-view message.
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new TileFragmentBinding((RelativeLayout) rootView, etSearch, recycleview, refreshLayout,
          rlSearch, search, tvCancel);
    }
    // Resolves the id to its resource name so the exception states which view the layout lacks;
    // nothing partial is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
