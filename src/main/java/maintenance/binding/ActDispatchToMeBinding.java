/*
 * Binds the wb_act_dispatch_to_me layout to typed fields: a search FrameLayout, a RecyclerView, a
 * SmartRefreshLayout and a header bound through HeaderTopViewBinding. Both inflate overloads
 * create the root and call bind, which resolves the four children in order. It either returns an
 * instance with all fields set or throws, naming the first ID it could not find.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.maintenance.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActDispatchToMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private ActDispatchToMeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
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
  public static ActDispatchToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDispatchToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then calling addView, keeps the root in hand
    // for bind; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.wb_act_dispatch_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDispatchToMeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup is tested, so leaving the block early leaves the ID of
    // the absent view for the message below.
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
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      // The included header gets its own binding; lookups of its inner views happen inside
      // HeaderTopViewBinding.bind.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(title_bar);

      // Requires the layout's top-level element to be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new ActDispatchToMeBinding((FrameLayout) rootView, flSearch, recycleview,
          refreshLayout, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
