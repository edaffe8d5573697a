/*
 * Holds the views of the event_act_search_radio layout: an included title bar, a search field, a
 * pull-to-refresh wrapper with its list, and a bottom bar with a confirm text. inflate creates the
 * layout and hands it to bind. bind looks up the six ids under the root in a fixed order and
 * returns the holder only if all are present; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.event.R;

/**
 * Binds R.layout.event_act_search_radio.
 */
public final class SearchRadioBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the six public fields are the views beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private SearchRadioBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull EditText etSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlBottom, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.recycleview = recycleview;
    this.rlBottom = rlBottom;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout parameters while leaving the add to
    // the explicit call below.
    View root = inflater.inflate(R.layout.event_act_search_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRadioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error code below with id still
    // set.
    missingId: {
      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The included title bar is looked up as a plain View and wrapped by its own binding.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new SearchRadioBinding((LinearLayout) rootView, titleBar, etSearch, refreshLayout, recycleview, rlBottom, tvConfirm);
    }
    // getResourceName gives the full name of the missing id, for example package:id/rlBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
