/*
 * Gives typed access to the views of the patrol_act_dispatch_to_me layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id, wraps
 * the title bar in a HeaderTopViewBinding and creates the holder. If any required child is absent,
 * bind throws rather than return a partial holder, so every public field is set once and non-null.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DispatchToMeBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The title bar is held as its own binding rather than as a bare View, so its children are
   * reached through that object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  private DispatchToMeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // this method decides whether to add the view. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.patrol_act_dispatch_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchToMeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // A break jumps past the return to the throw below, with id still holding the value set just
    // before the failed lookup. For example, if fl_search exists but recycleview does not, id is
    // R.id.recycleview.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DispatchToMeBinding((FrameLayout) rootView, flSearch, recycleview, refreshLayout,
          binding_titleBar);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
