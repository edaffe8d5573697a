/*
 * Binds repair_act_select_contract, a screen with a title bar, search field, refreshable list and
 * confirm text under a LinearLayout root. Its layout and ids come from a different R class than
 * the other bindings here. The title bar is wrapped by TitleBarBinding instead of
 * HeaderTopViewBinding. bind either fills every field or throws with the name of the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.repair.R;

/**
 * Binds R.layout.repair_act_select_contract: the contract picker (title, search box, paged list, confirm).
 */
public final class SelectContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by TitleBarBinding.bind, which requires six ids of its own inside the
   * included view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvConfirm;

  private SelectContractBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar, @NonNull EditText etSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.recycleview = recycleview;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always deferred to the addView below; passing parent here only lets it supply
    // layout params.
    View root = inflater.inflate(R.layout.repair_act_select_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a fault in the title bar, or inside it via TitleBarBinding.bind,
      // surfaces before etSearch and the rest are searched.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Throws its own NullPointerException, naming one of title_bar's child ids, if any of them
      // is missing.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.et_search;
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SelectContractBinding((LinearLayout) rootView, binding_titleBar, etSearch, refreshLayout, recycleview, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
